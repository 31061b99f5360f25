package de.dalrivex.build.madep.ui

import org.jgrapht.graph.DefaultEdge

/**
 * Edge that is drawn without a label.
 */
class UnlabeledEdge extends DefaultEdge {
  /**
   * The empty string keeps edge labels out of the rendered graph.
   */
  override def toString() = ""
}
