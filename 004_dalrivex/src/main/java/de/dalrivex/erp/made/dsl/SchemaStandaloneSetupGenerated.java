/*
 * Builds a Guice injector from SchemaRuntimeModule and registers the language's resource factory
 * and service provider for the schm extension in EMF's global registries;
 * createInjectorAndDoEMFRegistration runs terminals setup, injection and registration in that
 * order.
 */
package de.dalrivex.erp.made.dsl;

import com.google.inject.Guice;
import com.google.inject.Injector;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.ISetup;
import org.eclipse.xtext.common.TerminalsStandaloneSetup;
import org.eclipse.xtext.resource.IResourceFactory;
import org.eclipse.xtext.resource.IResourceServiceProvider;

/**
 * Initialization support for running Xtext languages 
 * without Equinox extension registry.
 */
public class SchemaStandaloneSetupGenerated implements ISetup {

	public Injector createInjectorAndDoEMFRegistration() {
		// The common terminals language is set up before this injector is created.
		TerminalsStandaloneSetup.doSetup();

		Injector injector = createInjector();
		register(injector);
		return injector;
	}

	public Injector createInjector() {
		return Guice.createInjector(new SchemaRuntimeModule());
	}
	
	public void register(Injector injector) {
		@SuppressWarnings("deprecation")
		IResourceFactory resourceFactory = injector.getInstance(IResourceFactory.class);
		IResourceServiceProvider serviceProvider = injector.getInstance(IResourceServiceProvider.class);
		// Both registries use schm, the same extension configureFileExtensions binds by default,
		// so files with it are loaded through this language.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("schm", resourceFactory);
		IResourceServiceProvider.Registry.INSTANCE.getExtensionToFactoryMap().put("schm", serviceProvider);
	}
	
}
