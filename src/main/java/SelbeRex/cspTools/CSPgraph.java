package SelbeRex.cspTools;

/**
 * The graph of variables and constraints that a constraint belongs to.
 */
public class CSPgraph{
}
