package de.dalrivex.build.madep.io.reimport

import scala.collection.mutable.HashSet
import scala.collection.JavaConversions._

import org.jgrapht.DirectedGraph

import de.dalrivex.build.madep.Dependency
import de.dalrivex.build.madep.TableRecord
import de.dalrivex.build.madep.ui.UnlabeledEdge

class ImportOrderer(importer: Importer) {
  
  var counter: Int = 0
  var importSet: HashSet[Dependency] = new HashSet()
  
  def importGraph(g: DirectedGraph[Dependency, UnlabeledEdge]) {
    val vertexSet = g.vertexSet()
      if(vertexSet.size() > 0) {
        //start with nodes that have no outgoing edges
        var rootNodes = vertexSet.filter(x => g.outDegreeOf(x) == 0).toList
        //a cycle leaves no such node; continue with the vertex that has the fewest outgoing edges
        if(rootNodes.isEmpty) rootNodes = List(vertexSet.minBy(x => g.outDegreeOf(x)))
        // Sorting by head id, then row number, imports the rows of one table together and in row
        // order.
        val tableNodes = rootNodes.filter(x => x.isInstanceOf[TableRecord]).map(_.asInstanceOf[TableRecord]).sortBy(t => (t.head.id, t.rowNumber))
        
        //import and remove the table nodes first, in the order of their tables 
        tableNodes.foreach(x => importDependency(g, x))
        // Vertices are removed only after the whole group is imported; this leaves new vertices
        // without outgoing edges for the next round.
        tableNodes.foreach(x => g.removeVertex(x))
        
        //import and remove remaining root nodes in arbitrary order
        rootNodes = rootNodes.diff(tableNodes)
        rootNodes.foreach(x => importDependency(g, x))
        rootNodes.foreach(x => g.removeVertex(x))
        
        importGraph(g)
      }
  }
  
  private def importDependency(g: DirectedGraph[Dependency, UnlabeledEdge], start: Dependency) {
    // importSet stops a dependency from being imported twice, so counter counts distinct imports
    // only.
    if(!importSet.contains(start)) {
      importSet.add(start)
      importer.importSingleDependency(start)
      counter += 1
    }
  }
  
}
