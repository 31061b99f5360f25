package de.dalrivex.build.madep.provider

import java.util.{ List => JList }
import scala.collection.JavaConversions._

/**
 * Selection that does not configure criteria because of its dependency to a {@link RootSelection}.
 */
class DependentSelection(dbNr: Integer, groupNr: Integer, headFields: List[String], tableFields: List[String] = Nil)
  extends Selection(dbNr, groupNr, headFields, tableFields) {

  /**
   * Java-friendly constructor that converts both lists. Unlike the Scala constructor, table fields
   * must be given here.
   */
  def this(dbNr: Integer, groupNr: Integer, headFields: JList[String], tableFields: JList[String]) =
    this(dbNr, groupNr, headFields.toList, tableFields.toList)
}
