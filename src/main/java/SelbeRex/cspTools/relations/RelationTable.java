package SelbeRex.cspTools.relations;

import SelbeRex.cspTools.AffirmPanel;
import SelbeRex.cspTools.CSPgraph;
import SelbeRex.cspTools.LabelCanvas;
import SelbeRex.cspTools.domains.DomainDiscrete;
import SelbeRex.graphToolKit.Point;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.util.Vector;

public class RelationTable
{
	/**
	 * One flag per pair of values of the two related variables.
	 */
	protected boolean[][] binaryConstraint; //array of boolean values of each relation

	RelationTable(CSPgraph graph, Point point, Vector variables, int displayMode)
	{
		throw new Error("Unresolved compilation problems: \n\tRelation cannot be resolved or is not a valid superclass\n\tThe constructor java.lang.Object(SelbeRex.cspTools.CSPgraph, SelbeRex.graphToolKit.Point, java.util.Vector, int) is undefined\n\tarity cannot be resolved\n\tvariables cannot be resolved\n\tThe method setLabel(java.lang.String) is undefined for the type SelbeRex.cspTools.relations.RelationTable\n");
	}



	public String getType()
	{
		throw new Error("Unresolved compilation problem: \n");
	}

	public AffirmPanel getPanel()
	{
		throw new Error("Unresolved compilation problem: \n\tvariables cannot be resolved\n");
	}

	public void resetLabel()
	{
		throw new Error("Unresolved compilation problem: \n\tThe method setLabel(java.lang.String) is undefined for the type SelbeRex.cspTools.relations.RelationTable\n");
	}

	public void clearAllConstraints()
	{
		throw new Error("Unresolved compilation problem: \n");
	}

	public void setFalseConstraint()
	{
		throw new Error("Unresolved compilation problem: \n");
	}

	public boolean getAllowed(Vector testPair)
	{
		throw new Error("Unresolved compilation problem: \n");
	}

	public void setAllowed(int i, int j)
	{
		throw new Error("Unresolved compilation problem: \n");
	}

	public void setNotAllowed(int i, int j)
	{
		throw new Error("Unresolved compilation problem: \n");
	}

	public boolean viable(int var,int val)
	{
		throw new Error("Unresolved compilation problem: \n");
	}

	public int getIntFromString(String str)
	{
		throw new Error("Unresolved compilation problem: \n");
	}





	/**
	 * Inner, non-static class, so every panel holds a reference to its enclosing table.
	 */
	class CnsTblPanel extends AffirmPanel{

		private RelationTable constraint;
		private DomainDiscrete dom1,dom2;

		private ScrollPane scrollPanel;
		private Panel matrixPanel;
		private Checkbox[][] matrix;
		private LabelCanvas namesCanvas;
		private int size1,size2;

		/**
		 * Working copy of the allowed pairs, kept apart from the table's own array.
		 */
		private boolean[][] validArray;

		CnsTblPanel(Vector v,RelationTable cns){
			throw new Error("Unresolved compilation problems: \n\tRelation cannot be resolved or is not a valid superclass\n\tThe constructor java.lang.Object(SelbeRex.cspTools.CSPgraph, SelbeRex.graphToolKit.Point, java.util.Vector, int) is undefined\n\tarity cannot be resolved\n\tvariables cannot be resolved\n\tThe method setLabel(java.lang.String) is undefined for the type SelbeRex.cspTools.relations.RelationTable\n");
		}

		private void addComponent(Component c,
				GridBagLayout gbl,
				GridBagConstraints gbc,
				int x, int y, int w, int h){
			throw new Error("Unresolved compilation problem: \n");
		}

		private void addComponent(Panel p, Component c,
				GridBagLayout gbl,
				GridBagConstraints gbc,
				int x, int y, int w, int h){
			throw new Error("Unresolved compilation problem: \n");
		}



		public void ok() {
			throw new Error("Unresolved compilation problem: \n");
		}

		public void cancel() {
			throw new Error("Unresolved compilation problem: \n");
		}

	}





}
