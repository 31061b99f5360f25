/*
 * Resolves a field's declared type string to a dependency from the given set. Reference types
 * match a dependency whose id equals the field value, else a Data-type MissingDependency; amount
 * types match an Enumeration by number, else a MissingEnumeration. Null means the type matches
 * neither pattern or the record value is null or "(0,0,0)".
 */
package de.dalrivex.build.madep.dependency

import de.dalrivex.build.madep.DependencyType.Data
import de.dalrivex.build.madep.{Dependency, Field, MissingEnumeration, _}
import de.dalrivex.build.madep.dependency.StaticFieldResolver._

object StaticFieldResolver {

  def getRecordDependency( f : ValueField, availableDeps : Set[Dependency]) : Dependency = {
    f._type match {
      // The whole type string must match, so "PS12:1.5" binds prefix PS and nr 12, while "PS12x"
      // falls through to the last case.
      case r"(P|PS|PT|ID|VID)${prefix}([0-9]+)${nr}(:([0-9\\.]+)${_})${_}?" =>
        if (f.value == null || f.value == "(0,0,0)") {
          null
        } else {
          availableDeps
            .find(_.getId == f.value)
            .getOrElse(new MissingDependency(f.value,Data))
        }
      case r"(AZK|AZU|AZL|AZS|AZMK|AZML|AZMS|AZKI|AZLI|AZSI|AZMKI|AZMLI|AZMSI|AZI)${amountType}([0-9]+)${enumNr}" =>
        val availableEnums = availableDeps.filter(_.isInstanceOf[Enumeration])
        val enums = availableEnums.map(_.asInstanceOf[Enumeration])
        if (f.value == null || f.value == "(0,0,0)") {
          null
        } else {
          enums.find(_.getNumber == enumNr).getOrElse( MissingEnumeration(f.value,enumNr))
        }
      case _ => null
    }
  }

  def getGroupDependency( f : Field, availableDeps : Set[Dependency]) : Dependency = {
    f._type match {
      case r"(AZK|AZU|AZL|AZS|AZMK|AZML|AZMS|AZKI|AZLI|AZSI|AZMKI|AZMLI|AZMSI|AZI)${amountType}([0-9]+)${enumNr}" =>
        val availableEnums = availableDeps.filter(_.isInstanceOf[Enumeration])
        val enums = availableEnums.map(_.asInstanceOf[Enumeration])
        // Group fields carry no value to report, so a missing enumeration records only its number.
        enums.find(_.getNumber == enumNr).getOrElse( MissingEnumeration(null,enumNr))
      case _ => null
    }
  }

  // Allows regular expressions with named capture positions in pattern matches
  implicit class Regex(sc: StringContext) {
    /**
     * Each ${...} splits the parts, which joined form the regex; its binders take capture groups
     * in order, so their count must equal the group count or the case never matches.
     */
    def r = new scala.util.matching.Regex(sc.parts.mkString, sc.parts.tail.map(_ => "x"): _*)
  }

}
