/*
 * Guice module that wires the Schema language into Xtext: each bindX method names the class Guice
 * should use for type X, each configureX method adds bindings straight on the binder, and provideX
 * supplies a provider, all found by DefaultRuntimeModule through reflection when configure runs.
 * Parsing goes through the Schema parser and lexer, serialization through the Schema sequencers
 * with the standard Serializer, and scoping, validation, generation and formatting through the
 * Schema-specific classes. The properties field must be filled before the super call, because
 * configureFileExtensions reads it.
 */
package de.dalrivex.erp.made.dsl;

import com.google.inject.Binder;
import com.google.inject.Provider;
import com.google.inject.name.Names;

import de.dalrivex.erp.made.dsl.formatting.SchemaFormatter;
import de.dalrivex.erp.made.dsl.generator.SchemaGenerator;
import de.dalrivex.erp.made.dsl.parser.antlr.SchemaAntlrTokenFileProvider;
import de.dalrivex.erp.made.dsl.parser.antlr.SchemaParser;
import de.dalrivex.erp.made.dsl.parser.antlr.internal.InternalSchemaLexer;
import de.dalrivex.erp.made.dsl.scoping.SchemaScopeProvider;
import de.dalrivex.erp.made.dsl.serializer.SchemaSemanticSequencer;
import de.dalrivex.erp.made.dsl.serializer.SchemaSyntacticSequencer;
import de.dalrivex.erp.made.dsl.services.SchemaGrammarAccess;
import de.dalrivex.erp.made.dsl.validation.SchemaValidator;

import java.util.Properties;

import org.eclipse.xtext.Constants;
import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.common.services.Ecore2XtextTerminalConverters;
import org.eclipse.xtext.conversion.IValueConverterService;
import org.eclipse.xtext.formatting.IFormatter;
import org.eclipse.xtext.generator.IGenerator2;
import org.eclipse.xtext.naming.DefaultDeclarativeQualifiedNameProvider;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.parser.IParser;
import org.eclipse.xtext.parser.ITokenToStringConverter;
import org.eclipse.xtext.parser.antlr.AntlrTokenDefProvider;
import org.eclipse.xtext.parser.antlr.AntlrTokenToStringConverter;
import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;
import org.eclipse.xtext.parser.antlr.ITokenDefProvider;
import org.eclipse.xtext.parser.antlr.IUnorderedGroupHelper;
import org.eclipse.xtext.parser.antlr.Lexer;
import org.eclipse.xtext.parser.antlr.LexerBindings;
import org.eclipse.xtext.parser.antlr.LexerProvider;
import org.eclipse.xtext.parser.antlr.UnorderedGroupHelper;
import org.eclipse.xtext.resource.IContainer;
import org.eclipse.xtext.resource.IResourceDescriptions;
import org.eclipse.xtext.resource.containers.IAllContainersState;
import org.eclipse.xtext.resource.containers.ResourceSetBasedAllContainersStateProvider;
import org.eclipse.xtext.resource.containers.StateBasedContainerManager;
import org.eclipse.xtext.resource.impl.ResourceDescriptionsProvider;
import org.eclipse.xtext.resource.impl.ResourceSetBasedResourceDescriptions;
import org.eclipse.xtext.scoping.IGlobalScopeProvider;
import org.eclipse.xtext.scoping.IScopeProvider;
import org.eclipse.xtext.scoping.IgnoreCaseLinking;
import org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider;
import org.eclipse.xtext.scoping.impl.DefaultGlobalScopeProvider;
import org.eclipse.xtext.scoping.impl.ImportedNamespaceAwareLocalScopeProvider;
import org.eclipse.xtext.serializer.ISerializer;
import org.eclipse.xtext.serializer.impl.Serializer;
import org.eclipse.xtext.serializer.sequencer.ISemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ISyntacticSequencer;
import org.eclipse.xtext.service.DefaultRuntimeModule;
import org.eclipse.xtext.service.SingletonBinding;

@SuppressWarnings("all")
public abstract class AbstractSchemaRuntimeModule extends DefaultRuntimeModule {
	
	/**
	 * Holds the language's properties resource once configure has run; the null check in
	 * configureFileExtensions covers the case where none was loaded.
	 */
	protected Properties properties = null;
	
	@Override
	public void configure(Binder binder) {
		// Must come before super.configure, since that call invokes configureFileExtensions, which
		// reads this field; with the two lines swapped it would still be null there and the
		// default extension would always be bound.
		properties = tryBindProperties(binder, "de/dalrivex/erp/made/dsl/Schema.properties");
		super.configure(binder);
	}
	
	/**
	 * Binds the fully qualified language name as a named String constant, the key Xtext services
	 * use to identify this language.
	 */
	public void configureLanguageName(Binder binder) {
		binder.bind(String.class)
			.annotatedWith(Names.named(Constants.LANGUAGE_NAME))
			.toInstance("de.dalrivex.erp.made.dsl.Schema");
	}
	
	public void configureFileExtensions(Binder binder) {
		// Binds the default extension schm only when the properties did not supply one, because
		// the properties already bind that name and Guice rejects a second binding of the same
		// key.
		if (properties == null || properties.getProperty(Constants.FILE_EXTENSIONS) == null)
			binder.bind(String.class)
				.annotatedWith(Names.named(Constants.FILE_EXTENSIONS))
				.toInstance("schm");
	}
	
	/**
	 * The ToInstance suffix makes the returned loader itself the bound instance, rather than a
	 * class for Guice to construct.
	 */
	public ClassLoader bindClassLoaderToInstance() {
		return getClass().getClassLoader();
	}
	
	public Class<? extends IGrammarAccess> bindIGrammarAccess() {
		return SchemaGrammarAccess.class;
	}
	
	@SuppressWarnings("restriction")
	public Class<? extends ISemanticSequencer> bindISemanticSequencer() {
		return SchemaSemanticSequencer.class;
	}
	
	@SuppressWarnings("restriction")
	public Class<? extends ISyntacticSequencer> bindISyntacticSequencer() {
		return SchemaSyntacticSequencer.class;
	}
	
	@SuppressWarnings("restriction")
	public Class<? extends ISerializer> bindISerializer() {
		return Serializer.class;
	}
	
	@SuppressWarnings("restriction")
	public Class<? extends IParser> bindIParser() {
		return SchemaParser.class;
	}
	
	public Class<? extends ITokenToStringConverter> bindITokenToStringConverter() {
		return AntlrTokenToStringConverter.class;
	}
	
	public Class<? extends IAntlrTokenFileProvider> bindIAntlrTokenFileProvider() {
		return SchemaAntlrTokenFileProvider.class;
	}
	
	public Class<? extends Lexer> bindLexer() {
		return InternalSchemaLexer.class;
	}
	
	public Class<? extends ITokenDefProvider> bindITokenDefProvider() {
		return AntlrTokenDefProvider.class;
	}
	
	/**
	 * Supplies InternalSchemaLexer instances through an Xtext LexerProvider rather than plain
	 * Guice construction.
	 */
	public Provider<InternalSchemaLexer> provideInternalSchemaLexer() {
		return LexerProvider.create(InternalSchemaLexer.class);
	}
	
	/**
	 * The same lexer class is also bound under the runtime lexer name, alongside the unnamed Lexer
	 * binding from bindLexer.
	 */
	public void configureRuntimeLexer(Binder binder) {
		binder.bind(Lexer.class)
			.annotatedWith(Names.named(LexerBindings.RUNTIME))
			.to(InternalSchemaLexer.class);
	}
	
	public Class<? extends IUnorderedGroupHelper> bindIUnorderedGroupHelper() {
		return UnorderedGroupHelper.class;
	}
	
	/**
	 * eager=true makes the validator a singleton created when the injector is built, not on first
	 * use.
	 */
	@SingletonBinding(eager=true)
	public Class<? extends SchemaValidator> bindSchemaValidator() {
		return SchemaValidator.class;
	}
	
	@SuppressWarnings("restriction")
	public Class<? extends IScopeProvider> bindIScopeProvider() {
		return SchemaScopeProvider.class;
	}
	
	/**
	 * The declarative SchemaScopeProvider falls back to this named delegate, which resolves names
	 * through imported namespaces in the local scope.
	 */
	@SuppressWarnings("restriction")
	public void configureIScopeProviderDelegate(Binder binder) {
		binder.bind(IScopeProvider.class)
			.annotatedWith(Names.named(AbstractDeclarativeScopeProvider.NAMED_DELEGATE))
			.to(ImportedNamespaceAwareLocalScopeProvider.class);
	}
	
	@SuppressWarnings("restriction")
	public Class<? extends IGlobalScopeProvider> bindIGlobalScopeProvider() {
		return DefaultGlobalScopeProvider.class;
	}
	
	@SuppressWarnings("restriction")
	public void configureIgnoreCaseLinking(Binder binder) {
		// Binding the IgnoreCaseLinking constant to false means cross-reference names must match
		// their targets' case exactly.
		binder.bindConstant()
			.annotatedWith(IgnoreCaseLinking.class)
			.to(false);
	}
	
	@SuppressWarnings("restriction")
	public Class<? extends IQualifiedNameProvider> bindIQualifiedNameProvider() {
		return DefaultDeclarativeQualifiedNameProvider.class;
	}
	
	/**
	 * The $ in the method name stands for the nested type IContainer.Manager under the reflective
	 * bind-method naming convention.
	 */
	@SuppressWarnings("restriction")
	public Class<? extends IContainer.Manager> bindIContainer$Manager() {
		return StateBasedContainerManager.class;
	}
	
	@SuppressWarnings("restriction")
	public Class<? extends IAllContainersState.Provider> bindIAllContainersState$Provider() {
		return ResourceSetBasedAllContainersStateProvider.class;
	}
	
	/**
	 * Both this unnamed binding and the persisted named one below resolve to the
	 * resource-set-based implementation, so both read descriptions from the current resource set.
	 */
	@SuppressWarnings("restriction")
	public void configureIResourceDescriptions(Binder binder) {
		binder.bind(IResourceDescriptions.class).to(ResourceSetBasedResourceDescriptions.class);
	}
	
	@SuppressWarnings("restriction")
	public void configureIResourceDescriptionsPersisted(Binder binder) {
		binder.bind(IResourceDescriptions.class)
            .annotatedWith(Names.named(ResourceDescriptionsProvider.PERSISTED_DESCRIPTIONS))
            .to(ResourceSetBasedResourceDescriptions.class);
	}
	
	@SuppressWarnings("restriction")
	public Class<? extends IGenerator2> bindIGenerator2() {
		return SchemaGenerator.class;
	}
	
	@SuppressWarnings("restriction")
	public Class<? extends IValueConverterService> bindIValueConverterService() {
		// Terminal values are converted with the Ecore-oriented terminal converters.
		return Ecore2XtextTerminalConverters.class;
	}
	
	public Class<? extends IFormatter> bindIFormatter() {
		return SchemaFormatter.class;
	}
	
}
