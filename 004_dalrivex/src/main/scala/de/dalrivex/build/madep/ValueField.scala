package de.dalrivex.build.madep

/**
 * field with value (from data object)
 */
class ValueField(name:String, val value:String, _type:String, isTable:Boolean) extends Field(name, _type, isTable){

  /**
   * Takes name, type and table flag from an existing field and adds a value.
   */
  def this(f:Field, value:String){
    this(f.name, value, f._type, f.isTable)
  }

}
