package C.B;

import C.E.__;

/**
 * A module that works on a graph. The host sets the graph, may set options on ă(), then calls
 * start().
 */
public abstract class G {

  private final String name;
  private __ options;
  private C.I.E graph;

  public G(String name, String author, String description) {
    this.name = name;
  }

  public String ĉ() {
    return name;
  }

  /**
   * Makes the module's options.
   */
  public abstract __ Đ();

  /**
   * The options, made by Đ() on first use and then kept.
   */
  public __ ă() {
    // Made once per module, so values set before one start stay for the next run.
    if (options == null) {
      options = Đ();
    }
    return options;
  }

  public void Ĉ() {
  }

  public void Ć() {
  }

  /**
   * The main run.
   */
  public abstract void Ď();

  public C.I.E Ċ() {
    return graph;
  }

  public void setGraph(C.I.E graph) {
    this.graph = graph;
  }

  public void start() {
    // The order is set-up hook, options made if still missing, main run, then the closing hook.
    Ĉ();
    ă();
    Ď();
    Ć();
  }

}
