/*
 * Stand-in for the GraphML reader library's parse context, which no package registry serves:
 * only the member that GraphMLUtils calls. The GraphML reader that calls GraphMLUtils hands an
 * implementation in.
 */
package org.graphdrawing.graphml.reader;

import java.util.List;

public interface GraphMLParseContext
{
    /**
     * Returns the objects being read, the innermost last.
     */
    List getContainers();
}
