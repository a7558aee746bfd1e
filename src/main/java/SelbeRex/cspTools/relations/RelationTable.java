/*
 * Binary constraint stored as a boolean table: row i is the i-th value of the first variable's
 * discrete domain, column j the j-th value of the second's, and a true cell allows that pair. The
 * table's size is fixed from the domain sizes when the constraint is built. getAllowed looks cells
 * up by value, while setAllowed, setNotAllowed and viable work by position. The inner CnsTblPanel
 * shows the table as checkboxes, reading it on open or cancel and writing it on ok.
 */
package SelbeRex.cspTools.relations;

import SelbeRex.cspTools.AffirmPanel;
import SelbeRex.cspTools.CSPgraph;
import SelbeRex.cspTools.Constraint;
import SelbeRex.cspTools.LabelCanvas;
import SelbeRex.cspTools.Variable;
import SelbeRex.cspTools.domains.DomainDiscrete;
import SelbeRex.graphToolKit.Point;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.util.Vector;

public class RelationTable extends Constraint
{
	protected boolean[][] binaryConstraint; //array of boolean values of each relation

	/**
	 * Relates the first two variables. Every pair starts allowed.
	 */
	public RelationTable(CSPgraph graph, Point point, Vector variables, int displayMode)
	{
		super(graph, point, variables, displayMode);
		arity = 2;
		// Both variables must hold discrete domains; domains {1,2,3} and {true,false} give a 3 by
		// 2 table.
		binaryConstraint = new boolean[domain(variables, 0).getSize()][domain(variables, 1).getSize()];
		clearAllConstraints();
		setLabel(getType());
	}

	/**
	 * For RelationChooser, which only reads the type.
	 */
	public RelationTable()
	{
	}

	private static DomainDiscrete domain(Vector variables, int i)
	{
		// A domain that is not a DomainDiscrete makes the cast throw ClassCastException.
		return (DomainDiscrete)((Variable)variables.elementAt(i)).getDomain();
	}



	public String getType()
	{
		return "Table";
	}

	public AffirmPanel getPanel()
	{
		return new CnsTblPanel(variables, this);
	}

	public void resetLabel()
	{
		setLabel(getType());
	}

	public void clearAllConstraints()
	{
		setAll(true);
	}

	public void setFalseConstraint()
	{
		setAll(false);
	}

	private void setAll(boolean allowed)
	{
		for (int i = 0; i < binaryConstraint.length; i++)
			for (int j = 0; j < binaryConstraint[i].length; j++)
				binaryConstraint[i][j] = allowed;
	}

	/**
	 * testPair holds a value of the first variable, then one of the second.
	 */
	public boolean getAllowed(Vector testPair)
	{
		// indexOf matches by equals, so each entry must equal a stored value; with the domains
		// above, the pair (2, false) reads cell [1][1].
		int i = domain(variables, 0).getElements().indexOf(testPair.elementAt(0));
		int j = domain(variables, 1).getElements().indexOf(testPair.elementAt(1));
		return binaryConstraint[i][j];
	}

	public void setAllowed(int i, int j)
	{
		binaryConstraint[i][j] = true;
	}

	public void setNotAllowed(int i, int j)
	{
		binaryConstraint[i][j] = false;
	}

	/**
	 * True when value val of variable var (0 or 1) is allowed with some value of the other.
	 */
	public boolean viable(int var,int val)
	{
		if (var == 0) {
			// For variable 0 the value picks a row and the scan runs across it; for variable 1 it
			// picks a column and the scan runs down it. With every cell false each value is
			// reported not viable.
			for (int k = 0; k < binaryConstraint[val].length; k++)
				if (binaryConstraint[val][k]) return true;
		} else {
			for (int k = 0; k < binaryConstraint.length; k++)
				if (binaryConstraint[k][val]) return true;
		}
		return false;
	}

	/**
	 * -1 for text that is not a whole number.
	 */
	public int getIntFromString(String str)
	{
		try {
			return Integer.parseInt(str);
		} catch (NumberFormatException e) {
			return -1;
		}
	}





	class CnsTblPanel extends AffirmPanel{

		private RelationTable constraint;
		private DomainDiscrete dom1,dom2;

		private ScrollPane scrollPanel;
		private Panel matrixPanel;
		private Checkbox[][] matrix;
		private LabelCanvas namesCanvas;
		private int size1,size2;

		private boolean[][] validArray;

		/**
		 * The first variable's values run down the side, the second's across the top.
		 */
		CnsTblPanel(Vector v,RelationTable cns){
			constraint = cns;
			dom1 = domain(v, 0);
			dom2 = domain(v, 1);
			size1 = dom1.getSize();
			size2 = dom2.getSize();
			// Sizes are read from the domains when the panel is built and bound every loop in ok
			// and cancel.
			validArray = new boolean[size1][size2];
			matrix = new Checkbox[size1][size2];
			namesCanvas = new LabelCanvas(((Variable)v.elementAt(0)).getLabel()+" \\ "
					+((Variable)v.elementAt(1)).getLabel());

			GridBagLayout gbl = new GridBagLayout();
			GridBagConstraints gbc = new GridBagConstraints();
			matrixPanel = new Panel(gbl);
			addComponent(matrixPanel, namesCanvas, gbl, gbc, 0, 0, 1, 1);
			// Row 0 holds the second variable's values in columns 1 onward, column 0 the first
			// variable's values in rows 1 onward, and grid cell (j+1, i+1) the checkbox for table
			// cell [i][j].
			for (int j = 0; j < size2; j++)
				addComponent(matrixPanel, new Label(dom2.getElementString(j)), gbl, gbc, j+1, 0, 1, 1);
			for (int i = 0; i < size1; i++){
				addComponent(matrixPanel, new Label(dom1.getElementString(i)), gbl, gbc, 0, i+1, 1, 1);
				for (int j = 0; j < size2; j++){
					matrix[i][j] = new Checkbox();
					addComponent(matrixPanel, matrix[i][j], gbl, gbc, j+1, i+1, 1, 1);
				}
			}
			// Loads the ticks from the table before the panel is shown, so it opens with the
			// current state.
			cancel();

			scrollPanel = new ScrollPane();
			scrollPanel.add(matrixPanel);
			scrollPanel.setSize(300, 200);
			GridBagLayout layout = new GridBagLayout();
			setLayout(layout);
			// The same GridBagConstraints object is reused, and addComponent sets only position
			// and span, so fill and weights set here apply just to the scroll pane and let it fill
			// the panel. setConstraints stores a copy, so the earlier cells keep their own
			// settings.
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weightx = gbc.weighty = 1;
			addComponent(scrollPanel, layout, gbc, 0, 0, 1, 1);
		}

		private void addComponent(Component c,
				GridBagLayout gbl,
				GridBagConstraints gbc,
				int x, int y, int w, int h){
			addComponent(this, c, gbl, gbc, x, y, w, h);
		}

		private void addComponent(Panel p, Component c,
				GridBagLayout gbl,
				GridBagConstraints gbc,
				int x, int y, int w, int h){
			gbc.gridx = x;
			gbc.gridy = y;
			gbc.gridwidth = w;
			gbc.gridheight = h;
			gbl.setConstraints(c, gbc);
			p.add(c);
		}



		public void ok() {
			for (int i = 0; i < size1; i++)
				for (int j = 0; j < size2; j++){
					validArray[i][j] = matrix[i][j].getState();
					// Writes straight into the outer constraint's table, so the change takes
					// effect without further calls.
					constraint.binaryConstraint[i][j] = validArray[i][j];
				}
		}

		/**
		 * Sets the ticks back from the table.
		 */
		public void cancel() {
			for (int i = 0; i < size1; i++)
				for (int j = 0; j < size2; j++)
					matrix[i][j].setState(constraint.binaryConstraint[i][j]);
		}

	}





}
