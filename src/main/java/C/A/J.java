package C.A;

/**
 * A directed edge. It is appended to its source's outgoing and its target's incoming chain when
 * it is made.
 */
public class J {

  private final U source;
  private final U target;
  private J nextOut;
  private J nextIn;

  public J(U source, U target) {
    this.source = source;
    this.target = target;
    // An empty chain has no last edge, so the new edge starts it.
    if (source.lastOut == null) {
      source.firstOut = this;
    } else {
      source.lastOut.nextOut = this;
    }
    source.lastOut = this;
    // A self-loop adds one to both degrees of its node and sits on both of its chains.
    source.outDegree++;
    if (target.lastIn == null) {
      target.firstIn = this;
    } else {
      target.lastIn.nextIn = this;
    }
    target.lastIn = this;
    target.inDegree++;
  }

  public U ć() {
    return source;
  }

  public U ą() {
    return target;
  }

  public boolean Ĉ() {
    return source == target;
  }

  public J Ć() {
    return nextOut;
  }

  public J ă() {
    return nextIn;
  }

}
