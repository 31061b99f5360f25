/*
 * Database number, group number, head fields and table fields shared by selections.
 */
package de.dalrivex.build.madep.provider

abstract class Selection(
  val dbNr: Integer,
  val groupNr: Integer,
  val headFields: List[String],
  val tableFields: List[String])
