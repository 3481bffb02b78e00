/*
 * Selection command that marks graph nodes, edges and bends matching options chosen by the user. Đ
 * declares the GENERAL, NODES, EDGES and BENDS option groups, ă refreshes the two color choice
 * lists from colors found in the graph, and Ď runs the selection. Ď tests nodes first, then edges,
 * then bends, each through its isXSelected predicate XORed with SELECT_INVERSE, and the matched
 * nodes feed the edge cases that depend on chosen nodes. The result is kept in selection for ĕ,
 * while pairMarks holds duplicate-edge state for one run until Ć drops it.
 */
package B.C;

import C.A.T;
import C.A.U;
import C.A.V;
import C.A.Z;
import C.E.S;
import C.E.__;
import C.I.EA;
import C.I.LA;
import C.I.r;
import C.I.x;
import C.J.R;

import java.awt.Color;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

public class P extends C.B.G {

  //selection criteria
  static final byte CRITERIA_ALL = 0;
  static final byte CRITERIA_LABEL = 1;
  static final byte CRITERIA_FILL_COLOR = 2;
  static final byte CRITERIA_DEGREE = 3;
  static final byte CRITERIA_INDEGREE = 4;
  static final byte CRITERIA_OUTDEGREE = 5;
  static final byte CRITERIA_SOURCE = 6;
  static final byte CRITERIA_TARGET = 7;
  static final byte CRITERIA_ADJACENCY = 8;

  /**
   * Codes for how a label option is compared with label text; the option's name is mapped to one
   * of these through MATCH_TYPE_BY_NAME before the switches in isNodeSelected and isEdgeSelected.
   */
  static final byte MATCH_SUFFIX = 0;
  static final byte MATCH_PREFIX = 1;
  static final byte MATCH_INFIX = 3;
  static final byte MATCH_COMPLETE = 2;
  /**
   * Name-to-code tables filled by the static block below; their keys also serve as the choice
   * lists of the CRITERIA and MATCH_TYPE options in Đ, so a new criterion needs both an entry here
   * and a case in isNodeSelected.
   */
  static final Hashtable MATCH_TYPE_BY_NAME = new Hashtable(5);
  static final Hashtable CRITERIA_BY_NAME = new Hashtable(5);
  static {
    CRITERIA_BY_NAME.put(P.ALL, new Byte(CRITERIA_ALL));
    CRITERIA_BY_NAME.put(P.LABEL, new Byte(CRITERIA_LABEL));
    CRITERIA_BY_NAME.put(P.FILL_COLOR, new Byte(CRITERIA_FILL_COLOR));
    CRITERIA_BY_NAME.put(P.DEGREE, new Byte(CRITERIA_DEGREE));
    CRITERIA_BY_NAME.put(P.INDEGREE, new Byte(CRITERIA_INDEGREE));
    CRITERIA_BY_NAME.put(P.OUTDEGREE, new Byte(CRITERIA_OUTDEGREE));
    CRITERIA_BY_NAME.put(P.SOURCE_CRITERIA, new Byte(CRITERIA_SOURCE));
    CRITERIA_BY_NAME.put(P.TARGET_CRITERIA, new Byte(CRITERIA_TARGET));
    CRITERIA_BY_NAME.put(P.ADJACENCY_CRITERIA, new Byte(CRITERIA_ADJACENCY));

    MATCH_TYPE_BY_NAME.put(P.COMPLETE_MATCH, new Byte(MATCH_COMPLETE));
    MATCH_TYPE_BY_NAME.put(P.SUFFIX_MATCH, new Byte(MATCH_SUFFIX));
    MATCH_TYPE_BY_NAME.put(P.PREFIX_MATCH, new Byte(MATCH_PREFIX));
    MATCH_TYPE_BY_NAME.put(P.INFIX_MATCH, new Byte(MATCH_INFIX));
  }

  private byte defaultMatchType = MATCH_COMPLETE;
  
  /**
   * Inclusive degree bounds copied from the NODES options at the start of Ď; isNodeSelected reads
   * these fields, so it relies on Ď having set them for the current run.
   */
  private int minDegree;
  private int maxDegree; 
  /**
   * Per-run record of source/target pairs already visited by the duplicate-edge cases; recreated
   * in Ď's edge loop and released by Ć.
   */
  private C.D.N pairMarks;
  /**
   * Everything matched by the last Ď run (nodes, edges and bends), returned by ĕ; null before the
   * first run.
   */
  private Z selection;

/* parameter IDs */
  private static final String DEGREE="DEGREE";
  private static final String SUFFIX_MATCH="SUFFIX_MATCH";
  private static final String SELECTED_EDGES="SELECTED_EDGES";
  private static final String SELECTED_NODES_INEDGES="SELECTED_NODES_INEDGES";
  private static final String CLEAR_SELECTION_FIRST="CLEAR_SELECTION_FIRST";
  private static final String BENDS="BENDS";
  private static final String INDEGREE="INDEGREE";
  private static final String OUTDEGREE="OUTDEGREE";
  private static final String EDGES="EDGES";
  private static final String SELECTOR="SELECTOR";
  private static final String ALL_SELFLOOPS="ALL_SELFLOOPS";
  private static final String SOURCE_CRITERIA="SOURCE_CRITERIA";
  private static final String TARGET_CRITERIA="TARGET_CRITERIA";
  private static final String ADJACENCY_CRITERIA="ADJACENCY_CRITERIA";
  private static final String SELECTED_NODES_OUTEDGES="SELECTED_NODES_OUTEDGES";
  private static final String SELECTED_NODES_SELFLOOPS="SELECTED_NODES_SELFLOOPS";
  private static final String LABEL="LABEL";
  private static final String MATCH_TYPE="MATCH_TYPE";
  private static final String MAXIMAL_DEGREE="MAXIMAL_DEGREE";
  private static final String GENERAL="GENERAL";
  private static final String UNDEFINED="UNDEFINED";
  private static final String DUPLICATE_EDGES="DUPLICATE_EDGES";
  private static final String COMPLETE_MATCH="COMPLETE_MATCH";
  private static final String CRITERIA="CRITERIA";
  private static final String PREFIX_MATCH="PREFIX_MATCH";
  private static final String INFIX_MATCH="INFIX_MATCH";
  private static final String NODES="NODES";
  private static final String USE_THESE_CRITERIA="USE_THESE_CRITERIA";
  private static final String SELECTED_NODES="SELECTED_NODES";
  private static final String SELECT_INVERSE="SELECT_INVERSE";
  private static final String SELECT="SELECT";
  private static final String ACT_ON_CURRENT_SELECTION_ONLY="ACT_ON_CURRENT_SELECTION_ONLY";
  private static final String MINIMAL_DEGREE="MINIMAL_DEGREE";
  private static final String ALL="ALL";
  private static final String DUPLICATE_UNDIRECTED_EDGES="DUPLICATE_UNDIRECTED_EDGES";
  private static final String FILL_COLOR="FILL_COLOR";
  private static final String DOWNWARD_EDGES="DOWNWARD_EDGES";
  private static final String TRANSITIVE_REDUCTION="TRANSITIVE_REDUCTION";
  private static final String LINE_COLOR="LINE_COLOR";

  /* constructor */
  public P() {
    super(SELECTOR,"Alex Sample", "Selects a graph's nodes edges and bends");
  }

  /* parameters */
  public __ Đ() {
    __ params = new __(ĉ());
	params.ą(GENERAL);
	params.ā(ACT_ON_CURRENT_SELECTION_ONLY,false);
	params.ā(SELECT_INVERSE,false);
	params.ā(CLEAR_SELECTION_FIRST,true);
    params.ą(NODES);
	params.ā(USE_THESE_CRITERIA,true);
	params.ā(CRITERIA,CRITERIA_BY_NAME.keySet().toArray(),CRITERIA_ALL);
	params.ā(LABEL,"1");
	params.ā(MINIMAL_DEGREE,0,0,50);
	params.ā(MAXIMAL_DEGREE,50,1,50);
	params.ā(MATCH_TYPE,MATCH_TYPE_BY_NAME.keySet().toArray(),0);
	// The fill color list starts empty here; ă replaces its choices with colors taken from the
	// graph.
	params.ā(FILL_COLOR,new Color[0],0).ā(new S());

    params.ą(EDGES);
	params.ā(USE_THESE_CRITERIA,false);
	// The case numbers switched on in isEdgeSelected and Ď match the position of each entry in
	// this array, e.g. TRANSITIVE_REDUCTION at 10 and LINE_COLOR at 11, so reordering the array
	// breaks that mapping.
	params.ā(SELECT,
                  new String[] {
				    ALL,LABEL,ALL_SELFLOOPS,SELECTED_NODES_SELFLOOPS,SELECTED_NODES,
                    SELECTED_NODES_INEDGES,SELECTED_NODES_OUTEDGES,DUPLICATE_EDGES,DUPLICATE_UNDIRECTED_EDGES,
				    DOWNWARD_EDGES, TRANSITIVE_REDUCTION, LINE_COLOR
                    },
                 CRITERIA_ALL);
    params.ā(LABEL,"1");
	params.ā(MATCH_TYPE,MATCH_TYPE_BY_NAME.keySet().toArray(),0);
	params.ā(LINE_COLOR,new Color[0],0).ā(new S());

    params.ą(BENDS);
	params.ā(USE_THESE_CRITERIA,false);
	// ALL and SELECTED_EDGES line up with cases 0 and 1 of isBendSelected.
	params.ā(SELECT, new String[] {ALL,SELECTED_EDGES},0);
    return params;
  }

  /**
   * Rebuilds the FILL_COLOR and LINE_COLOR choices from the distinct node fill colors and edge
   * line colors in the graph, passing each option's previous value as the initial one; the HashSet
   * lists each color once.
   */
  public __ ă() {
    __ params = super.ă();
    C.E.Q q = (C.E.Q)params.Č(FILL_COLOR);
    C.I.E  graph = Ċ();
    Set availableCols = new HashSet();
	Object initialcols = null;
	// If reading the previous value throws, the exception is ignored and null is passed as the
	// initial value.
	try {
	  initialcols = q.Ą();
	} catch (Exception e) {}
    C.A.F it = graph.Ĥ();
    while (it.ă()) {
      availableCols.add(graph.ě(it.ĉ()).getFillColor());
      it.Ă();
    }
    // A graph with no nodes would leave no choices, so black is offered as the single entry.
    if (availableCols.isEmpty()) {
      availableCols.add(Color.black);
    }
    q.ā(availableCols.toArray(),initialcols);

    // Same procedure for edge line colors, walking the edge iterator instead of the node iterator.
    C.E.Q q2 = (C.E.Q)params.Č(LINE_COLOR);
    Set availableCols2 = new HashSet();
	Object initialcols2 = null;
	try {
	  initialcols2 = q2.Ą();
	} catch (Exception e) {}
    V it2 = graph.Ĝ();
    while (it2.ă()) {
      availableCols2.add(graph.Ė(it2.ċ()).getLineColor());
      it2.Ă();
    }
    if (availableCols2.isEmpty()) { 
      availableCols2.add(Color.black);
    }
    q2.ā(availableCols2.toArray(),initialcols2);

    return params;
  }

  /* main */

  public void Ď() {
    __ params     = super.ă();
    C.I.E  graph  = Ċ();

    // The bounds must be stored before the node loop, since isNodeSelected reads these fields
    // instead of the options.
    minDegree = params.Ă(NODES,MINIMAL_DEGREE);
    maxDegree = params.Ă(NODES,MAXIMAL_DEGREE);
    T currentNodes = new T(graph.ŕ());
    C.A.A_2 currentEdges = new C.A.A_2(graph.ŏ());
    r currentBends = new r(graph.œ());
    T matchedNodes = new T();
    C.A.A_2 matchedEdges = new C.A.A_2();
    r matchedBends = new r();
    Set nodesForEdgeSelection = new HashSet();
    boolean actOnSelection = params.ă(GENERAL,ACT_ON_CURRENT_SELECTION_ONLY);
    boolean selectInverse = params.ă(GENERAL,SELECT_INVERSE);
    // The SOURCE, TARGET and ADJACENCY node criteria test membership against this set built from
    // currentEdges.
    HashSet selectedEdges = new HashSet(currentEdges);

    if (params.ă(NODES,USE_THESE_CRITERIA)) { 
      C.A.F it = actOnSelection?currentNodes.ē():graph.Ĥ();
      while(it.ă()) {
        // XOR with selectInverse keeps the nodes that fail the criterion instead of those that
        // pass; e.g. with CRITERIA_ALL and SELECT_INVERSE on, no node matches.
        if (isNodeSelected(it.ĉ(),selectedEdges,params) ^ selectInverse) {
          matchedNodes.add(it.ĉ());
          nodesForEdgeSelection.add(it.ĉ());
        }
        it.Ă();
      }
    } else {
      // Without node criteria, the edge cases that depend on chosen nodes use currentNodes
      // instead.
      nodesForEdgeSelection.addAll(currentNodes);
    }

    if (params.ă(EDGES,USE_THESE_CRITERIA)) {
      switch(params.Ą(EDGES,SELECT)) {
        // Case 10 fills reductionEdges through C.F.T.ă on the whole graph without consulting
        // actOnSelection, and inversion here is a set complement instead of the per-edge XOR.
        case 10: //TRANSITIVE REDUCTION
			C.A.A_2 reductionEdges = new C.A.A_2();
          C.F.T.ă(graph,reductionEdges);
          // take the complement within all edges
          if (selectInverse) {
            C.A.A_2 inverseSelection = new C.A.A_2(graph.Ĝ());
            inverseSelection.removeAll(reductionEdges);
            reductionEdges = inverseSelection;
          }

          V vit = reductionEdges.Đ();
          while (vit.ă()) {
            matchedEdges.add(vit.ċ());
            vit.Ă();
          }
          break;
        default:
          // pairMarks must be fresh for each run, because the duplicate cases record each pair
          // here as edges are visited; marks left from an earlier run would make first occurrences
          // count as duplicates.
          pairMarks = new C.D.N(2*graph.ĭ());
          V it = actOnSelection?currentEdges.Đ():graph.Ĝ();
          while(it.ă()) {
            if (isEdgeSelected(it.ċ(),nodesForEdgeSelection,params) ^ selectInverse) {
              matchedEdges.add(it.ċ());
            }
            it.Ă();
          }
          break;
      }
    }

    if (params.ă(BENDS,USE_THESE_CRITERIA)) {
      LA it = actOnSelection?currentBends.Ţ():graph.Ł();
      while(it.ă()) {
        if (isBendSelected(it.Č(),params) ^ selectInverse) {
          matchedBends.add(it.Č());
        }
        it.Ă();
      }
    }    

    graph.Ĳ();
    graph.ŀ();
    if (params.ă(GENERAL,CLEAR_SELECTION_FIRST)) {
      graph.ņ();
    }
    // When any edge matched, only edges are set selected; matched nodes and bends are then not
    // marked, though all three still go into selection below.
    if (matchedEdges.size() > 0) {
      graph.Ň();
      graph.Ń();
      V it = matchedEdges.Đ();
      while (it.ă()) {
        graph.Ė(it.ċ()).setSelected(true);
        it.Ă();
      }
    } else {
      C.A.F it = matchedNodes.ē();
      while (it.ă()) {
        graph.ě(it.ĉ()).setSelected(true);
        it.Ă();
      }
      LA it2 = matchedBends.Ţ();
      while (it2.ă()) {
        it2.Č().ā(true);
        it2.Ă();
      }
    }
    selection = new Z();
    selection.addAll(matchedNodes);
    selection.addAll(matchedEdges);
    selection.addAll(matchedBends);
    graph.ģ();
    Ċ().Ŕ();
  }

  /**
   * Decides one edge by the EDGES SELECT case; the label and match type are read on every call
   * even when the case ignores them.
   */
  protected boolean isEdgeSelected(C.A.J e, Set nodesForEdgeSelection, __ opts) {
    String label = opts.Ć(EDGES,LABEL);
    Object matchTypeStr = opts.ą(EDGES,MATCH_TYPE);
    // A match-type name missing from the map yields null, and unboxing it throws
    // NullPointerException.
    byte matchType = ((Byte)MATCH_TYPE_BY_NAME.get(matchTypeStr)).byteValue();
    EA edgeRec = Ċ().Ė(e);
    
    
    switch(opts.Ą(EDGES,SELECT)) {
      case 0: //ALL

        return true;

      case 1: //LABEL
      
        // Each match type returns true at the first label whose text matches, and an edge with no
        // labels falls through to false; for label option "1", MATCH_PREFIX accepts text "12" but
        // MATCH_COMPLETE does not.
        switch(matchType){
          case MATCH_COMPLETE:
        	for(int i=0;i<edgeRec.labelCount();i++) {
        	  if (edgeRec.getLabel(i).getText().equals(label)) {
        		return true;
        	  }
        	}
        	break;
          case MATCH_PREFIX:
            for(int i=0;i<edgeRec.labelCount();i++) {
              if (edgeRec.getLabel(i).getText().startsWith(label)) {
            	return true;
              }
            }
        	break;
     	  case MATCH_SUFFIX:
        	for(int i=0;i<edgeRec.labelCount();i++) {
          	  if (edgeRec.getLabel(i).getText().endsWith(label)) {
         		return true;
          	  }
        	}
        	break;
          case MATCH_INFIX:
            for(int i=0;i<edgeRec.labelCount();i++) {
              if (edgeRec.getLabel(i).getText().indexOf(label)>=0) {
            	return true;
              }
            }
        	break;
          default: break;
        }

        return false;

      case 2: //ALL SELFLOOPS
        // Self-loop test by reference identity of the objects returned by ć and ą.
        return e.ć()==e.ą();
        
      case 3: //SELECTED SELFLOOPS
        return e.ć()==e.ą() && nodesForEdgeSelection.contains(e.ć());


      case 4: //SELECTED_NODES
        // Either end being in nodesForEdgeSelection suffices here, whereas the next two cases
        // check only ą or only ć.
        return nodesForEdgeSelection.contains(e.ć())||nodesForEdgeSelection.contains(e.ą());

      case 5: //SELECTED INEDGES
        return nodesForEdgeSelection.contains(e.ą());

      case 6: //SELECTED OUTEDGES
        return nodesForEdgeSelection.contains(e.ć());

      case 7: //DUPLICATE DIRECTED EDGES
        // The first edge visited for an ordered pair marks it and returns false, and each later
        // edge with the same pair returns true; two parallel edges from a to b give false, then
        // true, so the outcome depends on visiting order.
        if (pairMarks.Ă(e.ć(),e.ą())) {
          return true;
        } 
        pairMarks.ā(e.ć(),e.ą(),Boolean.TRUE);
        return false;

      case 8://DUPLICATE UNDIRECTED EDGES
        // Also checks the reversed pair, so after a to b is marked, a following b to a returns
        // true; only the pair as visited is marked.
        if (pairMarks.Ă(e.ć(),e.ą()) || pairMarks.Ă(e.ą(),e.ć())) {
          return true;
        } 
        pairMarks.ā(e.ć(),e.ą(),Boolean.TRUE);
        return false;

      case 9://DOWNWARD EDGES
        R sourcePos = Ċ().Ď(e.ć());
        R targetPos = Ċ().Ď(e.ą());
		
        // The source must be strictly less on Ă, or equal on Ă and strictly less on ā; e.g. source
        // Ă 1 against target Ă 3 counts, while two identical positions do not.
        return sourcePos.Ă() < targetPos.Ă() || sourcePos.Ă() == targetPos.Ă() && sourcePos.ā() < targetPos.ā();

      case 11: //LINE_COLOR
        Object lineSelection = opts.ā(LINE_COLOR);
        // Compares the LINE_COLOR option value with the edge's line color through equals.
        return lineSelection.equals(edgeRec.getLineColor());

      default: 
        return false;
    }
  }

  protected boolean isBendSelected(C.I.L b, __ opts) {
    switch(opts.Ą(BENDS,SELECT)) {
      case 0: //ALL
        return true;
      case 1: //SELECTED_EDGES
        return Ċ().Ę(b.Ă());
      default:
        return false;
    }
  }


  /**
   * Evaluates the NODES CRITERIA option for one node after mapping its name to a code through
   * CRITERIA_BY_NAME, which throws like the match type if the name is missing.
   */
  protected boolean isNodeSelected(U v, Set selectedEdges, __ opts) {
    x nodeRec = Ċ().ě(v);
    String label =opts.Ć(NODES,LABEL);
    Object matchTypeStr = opts.ą(NODES,MATCH_TYPE);
    byte matchType = ((Byte)MATCH_TYPE_BY_NAME.get(matchTypeStr)).byteValue();
    Object criteriaStr = opts.ą(NODES,CRITERIA);
    byte criteria = ((Byte)CRITERIA_BY_NAME.get(criteriaStr)).byteValue();
    // A FILL_COLOR option value that is not a Color falls back to white for the
    // CRITERIA_FILL_COLOR comparison.
    Color fillColor = opts.ą(NODES,FILL_COLOR) instanceof Color ? (Color) opts.ą(NODES,FILL_COLOR) : Color.white;

    switch(criteria) {

      case CRITERIA_ALL:
        return true;

      case CRITERIA_LABEL:

        // Same label matching as in isEdgeSelected; a failed match breaks out to the final return
        // false.
        switch(matchType){
        case MATCH_COMPLETE:
        for(int i=0;i<nodeRec.labelCount();i++) {
          if (nodeRec.getLabel(i).getText().equals(label)) {
            return true;
          }
        }
        break;
        case MATCH_PREFIX:
        for(int i=0;i<nodeRec.labelCount();i++) {
          if (nodeRec.getLabel(i).getText().startsWith(label)) {
            return true;
          }
        }
        break;
        case MATCH_SUFFIX:
        for(int i=0;i<nodeRec.labelCount();i++) {
          if (nodeRec.getLabel(i).getText().endsWith(label)) {
            return true;
          }
        }
        break;
        case MATCH_INFIX:
        for(int i=0;i<nodeRec.labelCount();i++) {
          if (nodeRec.getLabel(i).getText().indexOf(label)>=0) {
            return true;
          }
        }
        break;
        default: 
      }
      break;

      case CRITERIA_DEGREE:
        // Inclusive bounds: with min 2 and max 5, a node whose ę is 2, 3, 4 or 5 passes and one
        // with 6 fails.
        return v.ę()>=minDegree && v.ę()<=maxDegree;

      case CRITERIA_INDEGREE:
        return v.Ě()>=minDegree&& v.Ě()<=maxDegree;

      case CRITERIA_OUTDEGREE:
        return v.Ď()>=minDegree && v.Ď()<=maxDegree;

      case CRITERIA_FILL_COLOR:
        if (nodeRec.getFillColor().equals(fillColor)) return true;

        break;

      case CRITERIA_SOURCE:
        // An empty selectedEdges returns false at once; otherwise the loop follows the chain from
        // ė through Ć until null and succeeds at the first edge found in the set.
        if (selectedEdges.isEmpty()) return false;
        for(C.A.J e=v.ė(); e!=null; e=e.Ć()){
          if (selectedEdges.contains(e)) return true;
        }
        return false;

      case CRITERIA_TARGET:
        if (selectedEdges.isEmpty()) return false;
        for(C.A.J e=v.Ĝ(); e!=null; e=e.ă()) {
          if (selectedEdges.contains(e)) return true;
        }
        return false;

	  case CRITERIA_ADJACENCY:
        if (selectedEdges.isEmpty()) return false;
        // Adjacency walks both chains, the one used by CRITERIA_TARGET and then the one used by
        // CRITERIA_SOURCE.
        for(C.A.J e=v.Ĝ(); e!=null; e=e.ă()) {
          if (selectedEdges.contains(e)) return true;
        }
		for(C.A.J e=v.ė(); e!=null; e=e.Ć()){
          if (selectedEdges.contains(e)) return true;
        }
        return false;
    }


    // Reached by the label and fill-color cases when nothing matched.
    return false;

  }


  public Z ĕ() {
    return selection;
  }


  /**
   * Drops the pair marks of the last run; Ď recreates them whenever its default edge branch runs.
   */
  public void Ć() {
    pairMarks = null;
  }

}
