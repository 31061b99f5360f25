/*
 * Sets the Schema language up outside Equinox: doSetup builds the injector and registers
 * resources, and register first adds the metamodel package to the global EPackage registry under
 * its namespace URI.
 */
package de.dalrivex.erp.made.dsl;

import com.google.inject.Injector;

import de.dalrivex.erp.metamodel.schema.MetamodelPackage;

import org.eclipse.emf.ecore.EPackage;

/**
 * Initialization support for running Xtext languages 
 * without Equinox extension registry.
 */
public class SchemaStandaloneSetup extends SchemaStandaloneSetupGenerated {

	public static void doSetup() {
		SchemaStandaloneSetup _schemaStandaloneSetup = new SchemaStandaloneSetup();
		_schemaStandaloneSetup.createInjectorAndDoEMFRegistration();
	}

	public void register(Injector injector) {
		EPackage.Registry.INSTANCE.put("http://www.dalrivex.de/metamodel/schema", MetamodelPackage.eINSTANCE);
		// Runs after the package entry, so the extension registration follows it.
		super.register(injector);
	}
	
}
