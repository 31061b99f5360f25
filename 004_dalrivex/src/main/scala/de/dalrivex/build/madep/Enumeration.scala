/*
 * A head record that also needs a "nummer" field or construction throws; it prints as the Enum
 * prefix plus that value, such as "Enum 7", while equality keeps the inherited id.
 */
package de.dalrivex.build.madep

/**
  * Wraps the Record-Type, contains additional getters for easy identification.
  */
class Enumeration(group: Group, fieldList: List[ValueField])
  extends HeadRecord(group, fieldList: List[ValueField]) {

  val number: String = fields.find(_.name == "nummer").
    getOrElse(throw new RuntimeException("No nummer field given for table record!")).value

  def getNumber(): String = this.number

  override def toString(): String = DependencyType.Enumeration.prefix + number
}
