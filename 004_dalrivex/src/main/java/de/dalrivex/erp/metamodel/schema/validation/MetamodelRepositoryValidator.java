/*
 * Declares validate() plus checks for three EList-valued attributes, databases, infosystems and
 * polymorphic references, each passed as a complete list.
 */
package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.Database;
import de.dalrivex.erp.metamodel.schema.Infosystem;
import de.dalrivex.erp.metamodel.schema.PolymorphicReference;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.MetamodelRepository}.
 */
public interface MetamodelRepositoryValidator {
	boolean validate();

	boolean validateDatabases(EList<Database> value);
	boolean validateInfosystems(EList<Infosystem> value);
	boolean validatePolymorphs(EList<PolymorphicReference> value);
}
