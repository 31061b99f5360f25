package de.dalrivex.erp.made.dsl;

import com.google.inject.Binder;

import de.dalrivex.erp.made.dsl.scoping.StandaloneDSLScopeProvider;

import org.eclipse.xtext.scoping.IScopeProvider;
import org.eclipse.xtext.serializer.sequencer.HiddenTokenSequencer;
import org.eclipse.xtext.serializer.tokens.SerializerScopeProviderBinding;

/**
 * Use this class to register components to be used at runtime / without the Equinox extension registry.
 */
@SuppressWarnings("all")
public class SchemaRuntimeModule extends AbstractSchemaRuntimeModule {
	
	/**
	 * When serializing, cross-references are resolved through StandaloneDSLScopeProvider rather
	 * than the runtime scope provider bound in the parent module.
	 */
	@SuppressWarnings("restriction")
	public void configureSerializerIScopeProvider(final Binder binder) {
		binder.<IScopeProvider> bind(IScopeProvider.class) 
			.annotatedWith(SerializerScopeProviderBinding.class) 
			.to(StandaloneDSLScopeProvider.class); 
		// Replacing the hidden-token sequencer is what makes comments held in CommentAccess
		// reappear in serialized output.
		binder.bind(HiddenTokenSequencer.class).to(CommentTokenSequencer.class);
	}
	
}
