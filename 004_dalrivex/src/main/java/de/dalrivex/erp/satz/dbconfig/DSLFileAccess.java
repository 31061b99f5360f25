package de.dalrivex.erp.satz.dbconfig;

import com.google.inject.Injector;

import de.dalrivex.erp.made.dsl.SchemaStandaloneSetup;
import de.dalrivex.erp.metamodel.schema.IElement;

import java.io.IOException;
import java.util.Collections;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.serializer.impl.Serializer;

/**
 * Class to provide save and load functionality for the abas database dsl file format.
 */
public class DSLFileAccess {
	
	public static String EXTENSION="schm";

	private Injector injector;

	public DSLFileAccess() {
		injector = new SchemaStandaloneSetup().createInjectorAndDoEMFRegistration();
	}

	/**
	 * Saves the {@link IElement} as {@link Resource} into the file with the given name.
	 */
	public void save(IElement element, String destination) {
		XtextResourceSet resSet = injector.getInstance(XtextResourceSet.class);
		// Load options are set on the resource set even here, where only a new resource is created
		// and saved.
		resSet.addLoadOption(XtextResource.OPTION_RESOLVE_ALL, Boolean.TRUE);
		resSet.addLoadOption(XtextResource.OPTION_ENCODING, "UTF-8");
		Resource resource = resSet.createResource(URI.createURI(destination));
		resource.getContents().add(element);
		try {
			// A write failure is rethrown unchecked so the caller can detect it.
			resource.save(Collections.emptyMap());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Converts the {@link IElement} into a file dsl representation string.
	 */
	public String toString(IElement element) {
		Serializer serializer = injector.getInstance(Serializer.class);
		return serializer.serialize(element);
	}

	/**
	 * @return the {@link IElement} root object element from the {@link Resource} with the given filename.
	 */
	public IElement load(String path) {
		XtextResourceSet resSet = injector.getInstance(XtextResourceSet.class);
		// OPTION_RESOLVE_ALL resolves all cross references while loading, so unresolved references
		// surface now rather than on later access.
		resSet.addLoadOption(XtextResource.OPTION_RESOLVE_ALL, Boolean.TRUE);
		resSet.addLoadOption(XtextResource.OPTION_ENCODING, "UTF-8");
		final Resource resource = resSet.getResource(URI.createURI(path), true);
		// Only the first root element is returned. A file with no content makes get(0) throw.
		return (IElement) resource.getContents().get(0);
	}
}
