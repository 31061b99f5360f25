/*
 * Adds a criteria string to the common selection fields and turns both into a StandardEDPSelection
 * whose name joins the database and group numbers with a colon.
 */
package de.dalrivex.build.madep.provider

import de.dalrivex.ceks.jedp.StandardEDPSelectionCriteria
import de.dalrivex.ceks.jedp.StandardEDPSelection
import java.util.{ List => JList }
import scala.collection.JavaConversions._

/**
 * Root Selections hold standard edp selection information including the selection criteria.
 */
class RootSelection(dbNr: Integer, groupNr: Integer, headFields: List[String], tableFields: List[String], criteria: String)
  extends Selection(dbNr, groupNr, headFields, tableFields) {

  /**
   * Accepts Java lists and converts them to Scala lists through JavaConversions.
   */
  def this(dbNr: Integer, groupNr: Integer, headFields: JList[String], tableFields: JList[String], criteria: String) =
    this(dbNr, groupNr, headFields.toList, tableFields.toList, criteria)

  def getEDPSelection(byRows: Boolean = false): StandardEDPSelection =
    {
      val selection1Crit = new StandardEDPSelectionCriteria(criteria).setByRows(byRows)
      // For dbNr 3 and groupNr 12 the selection name is "3:12"; byRows defaults to false.
      new StandardEDPSelection(dbNr + ":" + groupNr, selection1Crit)
    }
}
