/*
 * Renders a dependency graph to a PNG file through a JGraphX adapter: it colours vertices by
 * status, lays them out hierarchically, draws them onto a white image and writes the image with
 * ImageIO. Colour precedence comes from call order, so yellow cycle members override red and
 * green.
 */
package de.dalrivex.build.madep.ui

import java.awt.Color
import java.io.File
import javax.imageio.ImageIO
import org.jgrapht.DirectedGraph
import org.jgrapht.ext.JGraphXAdapter
import com.mxgraph.layout.hierarchical.mxHierarchicalLayout
import com.mxgraph.util.{ mxCellRenderer, mxConstants }
import scala.collection.JavaConversions._
import scala.collection.mutable.HashSet
import de.dalrivex.build.madep._

object GraphUtil {
  def saveGraphAsPng(g: DirectedGraph[Dependency, UnlabeledEdge],
    fileName: String, imported: HashSet[Dependency] = HashSet(), cycleSet: Set[Dependency] = Set()): Unit =
    {
      val jgxAdapter = new JGraphXAdapter[Dependency, UnlabeledEdge](g)
      val map = jgxAdapter.getVertexToCellMap
      // Missing dependencies are red even when they are also imported; other vertices turn green
      // only if they are imported.
      g.vertexSet().foreach(_ match {
        case anythingMissing: MissingDependency =>
          jgxAdapter.setCellStyles(
            mxConstants.STYLE_FILLCOLOR,
            "red",
            Array(map.get(anythingMissing)))
        case other =>
          if (imported.contains(other))
            jgxAdapter.setCellStyles(
              mxConstants.STYLE_FILLCOLOR,
              "green",
              Array(map.get(other)))
      })
      cycleSet.foreach(e => jgxAdapter.setCellStyles(
        mxConstants.STYLE_FILLCOLOR,
        "yellow",
        Array(map.get(e))))
      // The layout runs before rendering so the cells have positions when they are drawn.
      val layout = new mxHierarchicalLayout(jgxAdapter)
      layout.execute(jgxAdapter.getDefaultParent)
      // Scale 1, white background and antialiasing on; null cells renders the whole graph.
      val image = mxCellRenderer.createBufferedImage(jgxAdapter, null, 1, Color.WHITE, true, null);
      val outputfile = new File(fileName)
      ImageIO.write(image, "png", outputfile);
    }
}
