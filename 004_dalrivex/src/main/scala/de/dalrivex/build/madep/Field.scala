package de.dalrivex.build.madep

/**
  * holds field data.
  */
class Field(val name: String, val _type: String, val isTable: Boolean = false) {
}
