/*
 * Builds a jgrapht directed graph by walking each dependency's own dependencies depth first, with
 * an edge from every dependent to what it depends on. Both sets live on the instance and are
 * cleared at the start of each build.
 */
package de.dalrivex.build.madep.ui

import org.jgrapht.DirectedGraph
import org.jgrapht.graph.DefaultDirectedGraph
import scala.collection.mutable.HashSet
import de.dalrivex.build.madep._

class DependencyGraphBuilder {

  val vertexMap = new HashSet[Dependency]()
  val doneMap = new HashSet[Dependency]()

  def buildGraph(rootDependencies: Set[Dependency]): DirectedGraph[Dependency, UnlabeledEdge] =
    {
      val g = new DefaultDirectedGraph[Dependency, UnlabeledEdge](classOf[UnlabeledEdge])
      // start every build with empty sets
      vertexMap.clear()
      doneMap.clear()
      // A null parent adds the roots as vertices without incoming edges.
      addEdges(null, rootDependencies, g)
      g
    }

  private def addEdges(rootDep: Dependency, dependencies: Set[Dependency], g: DirectedGraph[Dependency, UnlabeledEdge]): Unit =
    {
      if (rootDep != null && !vertexMap.contains(rootDep)) {
        vertexMap.add(rootDep)
        g.addVertex(rootDep)
      }
      dependencies.foreach(d => {
        if (!vertexMap.contains(d)) {
          vertexMap.add(d)
          g.addVertex(d)
        }
        if (rootDep != null && !g.containsEdge(rootDep, d)) {
          // use the vertex instances stored in the map
          val target = vertexMap.find(current => current == rootDep).get
          val source = vertexMap.find(current => current == d).get
          // The edge runs from rootDep to d, so the value named target is the edge source.
          g.addEdge(target, source)
        }
        // no recursive calls for dependencies found before
        if (!doneMap.contains(d)) {
          doneMap.add(d)
          addEdges(d, d.dependencies.toSet, g)
        }
      })
    }
}
