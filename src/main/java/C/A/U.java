package C.A;

/**
 * A node. Its outgoing and its incoming edges form two chains in creation order.
 */
public class U {

  /**
   * Only J's constructor keeps these fields, and no shown code removes an edge.
   */
  J firstOut;
  J lastOut;
  J firstIn;
  J lastIn;
  int outDegree;
  int inDegree;

  public int ę() {
    // A self-loop counts twice, once in and once out.
    return inDegree + outDegree;
  }

  public int Ě() {
    return inDegree;
  }

  public int Ď() {
    return outDegree;
  }

  public J ė() {
    return firstOut;
  }

  public J Ĝ() {
    return firstIn;
  }

}
