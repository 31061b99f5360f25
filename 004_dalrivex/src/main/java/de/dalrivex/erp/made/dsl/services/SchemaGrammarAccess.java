/*
 * Exposes every rule of the Schema grammar, and each keyword, assignment, group and rule call
 * inside it, as typed Java objects, so callers can name a grammar element through a method instead
 * of searching the grammar model. The constructor first finds the Schema grammar through the
 * injected GrammarProvider. It then builds one inner finder per rule; each finder looks up its
 * rule by qualified name and walks eContents by fixed positions, caching every nested element in
 * final fields. ID is resolved in the Schema grammar itself, while the other terminal rules are
 * forwarded to the shared TerminalsGrammarAccess. The grammar field must be set before any finder
 * is built, because every finder reads it through the outer instance while its fields are being
 * initialized.
 */
package de.dalrivex.erp.made.dsl.services;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.List;

import org.eclipse.xtext.Action;
import org.eclipse.xtext.Alternatives;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.EnumLiteralDeclaration;
import org.eclipse.xtext.EnumRule;
import org.eclipse.xtext.Grammar;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.Group;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.TerminalRule;
import org.eclipse.xtext.UnorderedGroup;
import org.eclipse.xtext.common.services.TerminalsGrammarAccess;
import org.eclipse.xtext.service.AbstractElementFinder;
import org.eclipse.xtext.service.GrammarProvider;

/**
 * Guice keeps one instance per injector, so the grammar walk in the constructor and every finder's
 * field initializers run once, and all callers share the same cached element objects.
 */
@Singleton
public class SchemaGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	/**
	 * Holds the Database rule's elements: a six-element sequence made of a leading keyword, an
	 * assignment whose only child is a keyword, a name read through EString, an opening brace, an
	 * unordered group, and a closing brace at position 5.
	 */
	public class DatabaseElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Runs as a field initializer when the outer constructor executes new DatabaseElements(),
		 * so it reads the grammar the constructor has already stored; the lookup is by fully
		 * qualified rule name, and the cast assumes the rule found is a parser rule.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.Database");
		/**
		 * Child 1 of the rule is its body, child 0 being the rule's type reference in the grammar
		 * model. Every later field is reached from this group by position, so each initializer
		 * depends on fields declared above it and the declaration order must be kept.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cDatabaseKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cIsMasterDataAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * The assignment wraps a keyword rather than a rule call, so the assigned feature depends
		 * on whether that keyword appears, not on a parsed value.
		 */
		private final Keyword cIsMasterDataMasterKeyword_1_0 = (Keyword)cIsMasterDataAssignment_1.eContents().get(0);
		private final Assignment cNameAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Names are read through the EString rule, whose body offers a STRING or an ID terminal,
		 * so a name may be written quoted or bare.
		 */
		private final RuleCall cNameEStringParserRuleCall_2_0 = (RuleCall)cNameAssignment_2.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * Members of an unordered group may appear in any order in the input, so the number part,
		 * the classname part and the structure-list part can follow the opening brace in whatever
		 * sequence the author writes them.
		 */
		private final UnorderedGroup cUnorderedGroup_4 = (UnorderedGroup)cGroup.eContents().get(4);
		private final Group cGroup_4_0 = (Group)cUnorderedGroup_4.eContents().get(0);
		private final Keyword cNumberKeyword_4_0_0 = (Keyword)cGroup_4_0.eContents().get(0);
		/**
		 * Suffixes spell the position path from the rule body: _4_0_1 is child 1 of child 0 of
		 * body element 4, which the initializers walk as cUnorderedGroup_4, then cGroup_4_0, then
		 * index 1.
		 */
		private final Assignment cNumberAssignment_4_0_1 = (Assignment)cGroup_4_0.eContents().get(1);
		/**
		 * Reads the database number through the INT terminal directly, unlike the Group rule,
		 * whose numbers pass through EInt and its minus keyword.
		 */
		private final RuleCall cNumberINTTerminalRuleCall_4_0_1_0 = (RuleCall)cNumberAssignment_4_0_1.eContents().get(0);
		private final Group cGroup_4_1 = (Group)cUnorderedGroup_4.eContents().get(1);
		private final Keyword cClassnameKeyword_4_1_0 = (Keyword)cGroup_4_1.eContents().get(0);
		private final Assignment cClassnameAssignment_4_1_1 = (Assignment)cGroup_4_1.eContents().get(1);
		private final RuleCall cClassnameEStringParserRuleCall_4_1_1_0 = (RuleCall)cClassnameAssignment_4_1_1.eContents().get(0);
		/**
		 * This unordered member is an assignment with no keyword of its own; its value comes from
		 * the Group rule, so group structures are written directly inside the database body.
		 */
		private final Assignment cStructureListAssignment_4_2 = (Assignment)cUnorderedGroup_4.eContents().get(2);
		private final RuleCall cStructureListGroupParserRuleCall_4_2_0 = (RuleCall)cStructureListAssignment_4_2.eContents().get(0);
		/**
		 * The closing brace sits at body position 5, after the whole unordered group, so it ends
		 * the database block whatever order the unordered members took.
		 */
		private final Keyword cRightCurlyBracketKeyword_5 = (Keyword)cGroup.eContents().get(5);
		
		/**
		 * Returns the rule resolved by name; every other getter in this class returns a descendant
		 * of it.
		 */
		@Override public ParserRule getRule() { return rule; }

		/**
		 * Getters only return the objects cached at construction and never search the grammar
		 * again, so repeated calls return the identical instance.
		 */
		public Group getGroup() { return cGroup; }

		public Keyword getDatabaseKeyword_0() { return cDatabaseKeyword_0; }

		public Assignment getIsMasterDataAssignment_1() { return cIsMasterDataAssignment_1; }

		public Keyword getIsMasterDataMasterKeyword_1_0() { return cIsMasterDataMasterKeyword_1_0; }

		public Assignment getNameAssignment_2() { return cNameAssignment_2; }

		public RuleCall getNameEStringParserRuleCall_2_0() { return cNameEStringParserRuleCall_2_0; }

		public Keyword getLeftCurlyBracketKeyword_3() { return cLeftCurlyBracketKeyword_3; }

		public UnorderedGroup getUnorderedGroup_4() { return cUnorderedGroup_4; }

		public Group getGroup_4_0() { return cGroup_4_0; }

		public Keyword getNumberKeyword_4_0_0() { return cNumberKeyword_4_0_0; }

		public Assignment getNumberAssignment_4_0_1() { return cNumberAssignment_4_0_1; }

		public RuleCall getNumberINTTerminalRuleCall_4_0_1_0() { return cNumberINTTerminalRuleCall_4_0_1_0; }

		public Group getGroup_4_1() { return cGroup_4_1; }

		public Keyword getClassnameKeyword_4_1_0() { return cClassnameKeyword_4_1_0; }

		public Assignment getClassnameAssignment_4_1_1() { return cClassnameAssignment_4_1_1; }

		public RuleCall getClassnameEStringParserRuleCall_4_1_1_0() { return cClassnameEStringParserRuleCall_4_1_1_0; }

		public Assignment getStructureListAssignment_4_2() { return cStructureListAssignment_4_2; }

		public RuleCall getStructureListGroupParserRuleCall_4_2_0() { return cStructureListGroupParserRuleCall_4_2_0; }

		public Keyword getRightCurlyBracketKeyword_5() { return cRightCurlyBracketKeyword_5; }
	}

	/**
	 * Holds the Group rule's elements: a structure type from an enum rule, a name, an opening
	 * brace, an unordered group of four keyword-led parts, and a closing brace at position 4.
	 */
	public class GroupElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.Group");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cStructureTypeAssignment_0 = (Assignment)cGroup.eContents().get(0);
		/**
		 * The structure type is read through the StructureType enum rule, which declares a single
		 * literal, so only that one keyword is accepted at this position.
		 */
		private final RuleCall cStructureTypeStructureTypeEnumRuleCall_0_0 = (RuleCall)cStructureTypeAssignment_0.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameEStringParserRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * The four members of this unordered group carry the group number, the database number,
		 * the head field list and the table field list, and may appear in any order between the
		 * braces.
		 */
		private final UnorderedGroup cUnorderedGroup_3 = (UnorderedGroup)cGroup.eContents().get(3);
		private final Group cGroup_3_0 = (Group)cUnorderedGroup_3.eContents().get(0);
		private final Keyword cGroupNumberKeyword_3_0_0 = (Keyword)cGroup_3_0.eContents().get(0);
		private final Assignment cNumberAssignment_3_0_1 = (Assignment)cGroup_3_0.eContents().get(1);
		/**
		 * Numbers here pass through the EInt rule, whose body is a minus keyword followed by INT,
		 * so any sign belongs to that rule rather than to the terminal.
		 */
		private final RuleCall cNumberEIntParserRuleCall_3_0_1_0 = (RuleCall)cNumberAssignment_3_0_1.eContents().get(0);
		private final Group cGroup_3_1 = (Group)cUnorderedGroup_3.eContents().get(1);
		private final Keyword cDatabaseNumberKeyword_3_1_0 = (Keyword)cGroup_3_1.eContents().get(0);
		/**
		 * The keyword of this part is the database-number keyword while the assigned feature is
		 * dbNumber, so the feature name and the keyword-derived field name differ.
		 */
		private final Assignment cDbNumberAssignment_3_1_1 = (Assignment)cGroup_3_1.eContents().get(1);
		private final RuleCall cDbNumberEIntParserRuleCall_3_1_1_0 = (RuleCall)cDbNumberAssignment_3_1_1.eContents().get(0);
		private final Group cGroup_3_2 = (Group)cUnorderedGroup_3.eContents().get(2);
		private final Keyword cHeadKeyword_3_2_0 = (Keyword)cGroup_3_2.eContents().get(0);
		private final Assignment cHeadFieldListAssignment_3_2_1 = (Assignment)cGroup_3_2.eContents().get(1);
		/**
		 * Head and table lists both call the FieldList rule; they stay apart only because they
		 * assign different features, headFieldList here and tableFieldList at _3_3_1.
		 */
		private final RuleCall cHeadFieldListFieldListParserRuleCall_3_2_1_0 = (RuleCall)cHeadFieldListAssignment_3_2_1.eContents().get(0);
		private final Group cGroup_3_3 = (Group)cUnorderedGroup_3.eContents().get(3);
		private final Keyword cTableKeyword_3_3_0 = (Keyword)cGroup_3_3.eContents().get(0);
		private final Assignment cTableFieldListAssignment_3_3_1 = (Assignment)cGroup_3_3.eContents().get(1);
		private final RuleCall cTableFieldListFieldListParserRuleCall_3_3_1_0 = (RuleCall)cTableFieldListAssignment_3_3_1.eContents().get(0);
		/**
		 * Closing brace of the group body, placed after the unordered group at position 4 so it
		 * ends the block whichever member came last.
		 */
		private final Keyword cRightCurlyBracketKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Assignment getStructureTypeAssignment_0() { return cStructureTypeAssignment_0; }

		public RuleCall getStructureTypeStructureTypeEnumRuleCall_0_0() { return cStructureTypeStructureTypeEnumRuleCall_0_0; }

		public Assignment getNameAssignment_1() { return cNameAssignment_1; }

		public RuleCall getNameEStringParserRuleCall_1_0() { return cNameEStringParserRuleCall_1_0; }

		public Keyword getLeftCurlyBracketKeyword_2() { return cLeftCurlyBracketKeyword_2; }

		public UnorderedGroup getUnorderedGroup_3() { return cUnorderedGroup_3; }

		public Group getGroup_3_0() { return cGroup_3_0; }

		public Keyword getGroupNumberKeyword_3_0_0() { return cGroupNumberKeyword_3_0_0; }

		public Assignment getNumberAssignment_3_0_1() { return cNumberAssignment_3_0_1; }

		public RuleCall getNumberEIntParserRuleCall_3_0_1_0() { return cNumberEIntParserRuleCall_3_0_1_0; }

		public Group getGroup_3_1() { return cGroup_3_1; }

		public Keyword getDatabaseNumberKeyword_3_1_0() { return cDatabaseNumberKeyword_3_1_0; }

		public Assignment getDbNumberAssignment_3_1_1() { return cDbNumberAssignment_3_1_1; }

		public RuleCall getDbNumberEIntParserRuleCall_3_1_1_0() { return cDbNumberEIntParserRuleCall_3_1_1_0; }

		public Group getGroup_3_2() { return cGroup_3_2; }

		public Keyword getHeadKeyword_3_2_0() { return cHeadKeyword_3_2_0; }

		public Assignment getHeadFieldListAssignment_3_2_1() { return cHeadFieldListAssignment_3_2_1; }

		public RuleCall getHeadFieldListFieldListParserRuleCall_3_2_1_0() { return cHeadFieldListFieldListParserRuleCall_3_2_1_0; }

		public Group getGroup_3_3() { return cGroup_3_3; }

		public Keyword getTableKeyword_3_3_0() { return cTableKeyword_3_3_0; }

		public Assignment getTableFieldListAssignment_3_3_1() { return cTableFieldListAssignment_3_3_1; }

		public RuleCall getTableFieldListFieldListParserRuleCall_3_3_1_0() { return cTableFieldListFieldListParserRuleCall_3_3_1_0; }

		public Keyword getRightCurlyBracketKeyword_4() { return cRightCurlyBracketKeyword_4; }
	}

	/**
	 * Holds the FieldList rule: an action, an opening brace, a fields assignment that calls
	 * Element, and a closing brace at position 3.
	 */
	public class FieldListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.FieldList");
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * The action at position 0 creates the FieldList object before any assignment runs, so an
		 * object exists even when no fields assignment takes effect.
		 */
		private final Action cFieldListAction_0 = (Action)cGroup.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cFieldsAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Each field entry goes through the Element rule, whose body only calls Field, so the
		 * fields feature ends up holding what Field builds.
		 */
		private final RuleCall cFieldsElementParserRuleCall_2_0 = (RuleCall)cFieldsAssignment_2.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_3 = (Keyword)cGroup.eContents().get(3);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Action getFieldListAction_0() { return cFieldListAction_0; }

		public Keyword getLeftCurlyBracketKeyword_1() { return cLeftCurlyBracketKeyword_1; }

		public Assignment getFieldsAssignment_2() { return cFieldsAssignment_2; }

		public RuleCall getFieldsElementParserRuleCall_2_0() { return cFieldsElementParserRuleCall_2_0; }

		public Keyword getRightCurlyBracketKeyword_3() { return cRightCurlyBracketKeyword_3; }
	}

	/**
	 * Element's body is a lone rule call, so child 1 of the rule is that RuleCall itself rather
	 * than a Group or Alternatives; Element adds no syntax of its own around Field.
	 */
	public class ElementElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.Element");
		private final RuleCall cFieldParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public RuleCall getFieldParserRuleCall() { return cFieldParserRuleCall; }
	}

	/**
	 * Holds the Key rule: fourteen body elements giving a leading keyword, a name, a key type and
	 * a key status from enum rules, then a braced block with a groups list and a fields list, each
	 * in its own inner braces.
	 */
	public class KeyElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.Key");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cKeyKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameEStringParserRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		/**
		 * Type and status are read through the KeyType and KeyStatus enum rules, so only the
		 * keywords those rules declare are accepted at positions 2 and 3.
		 */
		private final Assignment cTypeAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cTypeKeyTypeEnumRuleCall_2_0 = (RuleCall)cTypeAssignment_2.eContents().get(0);
		private final Assignment cStatusAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cStatusKeyStatusEnumRuleCall_3_0 = (RuleCall)cStatusAssignment_3.eContents().get(0);
		/**
		 * Braces nest by position: 4 opens the key body, 6 and 8 enclose the groups list, 10 and
		 * 12 enclose the fields list, and 13 closes the key body.
		 */
		private final Keyword cLeftCurlyBracketKeyword_4 = (Keyword)cGroup.eContents().get(4);
		private final Keyword cGroupsKeyword_5 = (Keyword)cGroup.eContents().get(5);
		private final Keyword cLeftCurlyBracketKeyword_6 = (Keyword)cGroup.eContents().get(6);
		/**
		 * Group 7 is a comma-separated list: the first value is assigned by _7_0 and a value after
		 * a comma by _7_1_1; both read INT and assign the groups feature, so all values land in
		 * one feature.
		 */
		private final Group cGroup_7 = (Group)cGroup.eContents().get(7);
		private final Assignment cGroupsAssignment_7_0 = (Assignment)cGroup_7.eContents().get(0);
		private final RuleCall cGroupsINTTerminalRuleCall_7_0_0 = (RuleCall)cGroupsAssignment_7_0.eContents().get(0);
		private final Group cGroup_7_1 = (Group)cGroup_7.eContents().get(1);
		/**
		 * The comma belongs to the inner group together with the value after it, so a list never
		 * starts with a comma; for the input 3, 5 the 3 matches _7_0 and the comma plus 5 match
		 * group _7_1.
		 */
		private final Keyword cCommaKeyword_7_1_0 = (Keyword)cGroup_7_1.eContents().get(0);
		private final Assignment cGroupsAssignment_7_1_1 = (Assignment)cGroup_7_1.eContents().get(1);
		private final RuleCall cGroupsINTTerminalRuleCall_7_1_1_0 = (RuleCall)cGroupsAssignment_7_1_1.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_8 = (Keyword)cGroup.eContents().get(8);
		private final Keyword cFieldsKeyword_9 = (Keyword)cGroup.eContents().get(9);
		private final Keyword cLeftCurlyBracketKeyword_10 = (Keyword)cGroup.eContents().get(10);
		/**
		 * Group 11 has the same shape as group 7 but reads entries through EString into the fields
		 * feature, so entries may be quoted strings or bare identifiers.
		 */
		private final Group cGroup_11 = (Group)cGroup.eContents().get(11);
		private final Assignment cFieldsAssignment_11_0 = (Assignment)cGroup_11.eContents().get(0);
		private final RuleCall cFieldsEStringParserRuleCall_11_0_0 = (RuleCall)cFieldsAssignment_11_0.eContents().get(0);
		private final Group cGroup_11_1 = (Group)cGroup_11.eContents().get(1);
		private final Keyword cCommaKeyword_11_1_0 = (Keyword)cGroup_11_1.eContents().get(0);
		private final Assignment cFieldsAssignment_11_1_1 = (Assignment)cGroup_11_1.eContents().get(1);
		private final RuleCall cFieldsEStringParserRuleCall_11_1_1_0 = (RuleCall)cFieldsAssignment_11_1_1.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_12 = (Keyword)cGroup.eContents().get(12);
		private final Keyword cRightCurlyBracketKeyword_13 = (Keyword)cGroup.eContents().get(13);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getKeyKeyword_0() { return cKeyKeyword_0; }

		public Assignment getNameAssignment_1() { return cNameAssignment_1; }

		public RuleCall getNameEStringParserRuleCall_1_0() { return cNameEStringParserRuleCall_1_0; }

		public Assignment getTypeAssignment_2() { return cTypeAssignment_2; }

		public RuleCall getTypeKeyTypeEnumRuleCall_2_0() { return cTypeKeyTypeEnumRuleCall_2_0; }

		public Assignment getStatusAssignment_3() { return cStatusAssignment_3; }

		public RuleCall getStatusKeyStatusEnumRuleCall_3_0() { return cStatusKeyStatusEnumRuleCall_3_0; }

		public Keyword getLeftCurlyBracketKeyword_4() { return cLeftCurlyBracketKeyword_4; }

		public Keyword getGroupsKeyword_5() { return cGroupsKeyword_5; }

		public Keyword getLeftCurlyBracketKeyword_6() { return cLeftCurlyBracketKeyword_6; }

		public Group getGroup_7() { return cGroup_7; }

		public Assignment getGroupsAssignment_7_0() { return cGroupsAssignment_7_0; }

		public RuleCall getGroupsINTTerminalRuleCall_7_0_0() { return cGroupsINTTerminalRuleCall_7_0_0; }

		public Group getGroup_7_1() { return cGroup_7_1; }

		public Keyword getCommaKeyword_7_1_0() { return cCommaKeyword_7_1_0; }

		public Assignment getGroupsAssignment_7_1_1() { return cGroupsAssignment_7_1_1; }

		public RuleCall getGroupsINTTerminalRuleCall_7_1_1_0() { return cGroupsINTTerminalRuleCall_7_1_1_0; }

		public Keyword getRightCurlyBracketKeyword_8() { return cRightCurlyBracketKeyword_8; }

		public Keyword getFieldsKeyword_9() { return cFieldsKeyword_9; }

		public Keyword getLeftCurlyBracketKeyword_10() { return cLeftCurlyBracketKeyword_10; }

		public Group getGroup_11() { return cGroup_11; }

		public Assignment getFieldsAssignment_11_0() { return cFieldsAssignment_11_0; }

		public RuleCall getFieldsEStringParserRuleCall_11_0_0() { return cFieldsEStringParserRuleCall_11_0_0; }

		public Group getGroup_11_1() { return cGroup_11_1; }

		public Keyword getCommaKeyword_11_1_0() { return cCommaKeyword_11_1_0; }

		public Assignment getFieldsAssignment_11_1_1() { return cFieldsAssignment_11_1_1; }

		public RuleCall getFieldsEStringParserRuleCall_11_1_1_0() { return cFieldsEStringParserRuleCall_11_1_1_0; }

		public Keyword getRightCurlyBracketKeyword_12() { return cRightCurlyBracketKeyword_12; }

		public Keyword getRightCurlyBracketKeyword_13() { return cRightCurlyBracketKeyword_13; }
	}

	/**
	 * Holds the KeyStatus enum rule: an Alternatives of six literal declarations, each pairing an
	 * enum literal with the one keyword that spells it.
	 */
	public class KeyStatusElements extends AbstractElementFinder.AbstractEnumRuleElementFinder {
		private final EnumRule rule = (EnumRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.KeyStatus");
		/**
		 * An enum rule's body is an Alternatives when it has several literals; StructureType, with
		 * one literal, has the declaration itself at this index instead.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * A literal field's suffix is its position in the alternatives, and the keyword field adds
		 * _0 because the keyword is the declaration's only child.
		 */
		private final EnumLiteralDeclaration cTREEEnumLiteralDeclaration_0 = (EnumLiteralDeclaration)cAlternatives.eContents().get(0);
		private final Keyword cTREETreeKeyword_0_0 = (Keyword)cTREEEnumLiteralDeclaration_0.eContents().get(0);
		private final EnumLiteralDeclaration cALIVE_RECORDSEnumLiteralDeclaration_1 = (EnumLiteralDeclaration)cAlternatives.eContents().get(1);
		private final Keyword cALIVE_RECORDSAliveKeyword_1_0 = (Keyword)cALIVE_RECORDSEnumLiteralDeclaration_1.eContents().get(0);
		private final EnumLiteralDeclaration cALL_RECORDSEnumLiteralDeclaration_2 = (EnumLiteralDeclaration)cAlternatives.eContents().get(2);
		private final Keyword cALL_RECORDSAllKeyword_2_0 = (Keyword)cALL_RECORDSEnumLiteralDeclaration_2.eContents().get(0);
		private final EnumLiteralDeclaration cDELETED_RECORDSEnumLiteralDeclaration_3 = (EnumLiteralDeclaration)cAlternatives.eContents().get(3);
		private final Keyword cDELETED_RECORDSDeletedKeyword_3_0 = (Keyword)cDELETED_RECORDSEnumLiteralDeclaration_3.eContents().get(0);
		private final EnumLiteralDeclaration cUNDEFINEDEnumLiteralDeclaration_4 = (EnumLiteralDeclaration)cAlternatives.eContents().get(4);
		private final Keyword cUNDEFINEDUndefinedKeyword_4_0 = (Keyword)cUNDEFINEDEnumLiteralDeclaration_4.eContents().get(0);
		private final EnumLiteralDeclaration cVERSIONEnumLiteralDeclaration_5 = (EnumLiteralDeclaration)cAlternatives.eContents().get(5);
		private final Keyword cVERSIONVersionKeyword_5_0 = (Keyword)cVERSIONEnumLiteralDeclaration_5.eContents().get(0);
		
		@Override public EnumRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public EnumLiteralDeclaration getTREEEnumLiteralDeclaration_0() { return cTREEEnumLiteralDeclaration_0; }

		public Keyword getTREETreeKeyword_0_0() { return cTREETreeKeyword_0_0; }

		public EnumLiteralDeclaration getALIVE_RECORDSEnumLiteralDeclaration_1() { return cALIVE_RECORDSEnumLiteralDeclaration_1; }

		public Keyword getALIVE_RECORDSAliveKeyword_1_0() { return cALIVE_RECORDSAliveKeyword_1_0; }

		public EnumLiteralDeclaration getALL_RECORDSEnumLiteralDeclaration_2() { return cALL_RECORDSEnumLiteralDeclaration_2; }

		public Keyword getALL_RECORDSAllKeyword_2_0() { return cALL_RECORDSAllKeyword_2_0; }

		public EnumLiteralDeclaration getDELETED_RECORDSEnumLiteralDeclaration_3() { return cDELETED_RECORDSEnumLiteralDeclaration_3; }

		public Keyword getDELETED_RECORDSDeletedKeyword_3_0() { return cDELETED_RECORDSDeletedKeyword_3_0; }

		public EnumLiteralDeclaration getUNDEFINEDEnumLiteralDeclaration_4() { return cUNDEFINEDEnumLiteralDeclaration_4; }

		public Keyword getUNDEFINEDUndefinedKeyword_4_0() { return cUNDEFINEDUndefinedKeyword_4_0; }

		public EnumLiteralDeclaration getVERSIONEnumLiteralDeclaration_5() { return cVERSIONEnumLiteralDeclaration_5; }

		public Keyword getVERSIONVersionKeyword_5_0() { return cVERSIONVersionKeyword_5_0; }
	}

	/**
	 * Holds the KeyType enum rule: nine literal declarations at positions 0 to 8, each spelled by
	 * one keyword.
	 */
	public class KeyTypeElements extends AbstractElementFinder.AbstractEnumRuleElementFinder {
		private final EnumRule rule = (EnumRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.KeyType");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final EnumLiteralDeclaration cAUTO_KEYEnumLiteralDeclaration_0 = (EnumLiteralDeclaration)cAlternatives.eContents().get(0);
		private final Keyword cAUTO_KEYAutoKeyword_0_0 = (Keyword)cAUTO_KEYEnumLiteralDeclaration_0.eContents().get(0);
		private final EnumLiteralDeclaration cOBSOLETE_KEYEnumLiteralDeclaration_1 = (EnumLiteralDeclaration)cAlternatives.eContents().get(1);
		private final Keyword cOBSOLETE_KEYObsoleteKeyword_1_0 = (Keyword)cOBSOLETE_KEYEnumLiteralDeclaration_1.eContents().get(0);
		private final EnumLiteralDeclaration cAUTO_KEY_FIELD_DEPENDENCYEnumLiteralDeclaration_2 = (EnumLiteralDeclaration)cAlternatives.eContents().get(2);
		private final Keyword cAUTO_KEY_FIELD_DEPENDENCYAuto_fieldKeyword_2_0 = (Keyword)cAUTO_KEY_FIELD_DEPENDENCYEnumLiteralDeclaration_2.eContents().get(0);
		private final EnumLiteralDeclaration cAUTO_KEY_TABLE_FIELDEnumLiteralDeclaration_3 = (EnumLiteralDeclaration)cAlternatives.eContents().get(3);
		private final Keyword cAUTO_KEY_TABLE_FIELDAuto_tableKeyword_3_0 = (Keyword)cAUTO_KEY_TABLE_FIELDEnumLiteralDeclaration_3.eContents().get(0);
		private final EnumLiteralDeclaration cAUTO_KEY_TABLE_FIELD_DEPENDENCYEnumLiteralDeclaration_4 = (EnumLiteralDeclaration)cAlternatives.eContents().get(4);
		private final Keyword cAUTO_KEY_TABLE_FIELD_DEPENDENCYAuto_table_fieldKeyword_4_0 = (Keyword)cAUTO_KEY_TABLE_FIELD_DEPENDENCYEnumLiteralDeclaration_4.eContents().get(0);
		private final EnumLiteralDeclaration cVERSION_KEYEnumLiteralDeclaration_5 = (EnumLiteralDeclaration)cAlternatives.eContents().get(5);
		private final Keyword cVERSION_KEYVersion_keyKeyword_5_0 = (Keyword)cVERSION_KEYEnumLiteralDeclaration_5.eContents().get(0);
		private final EnumLiteralDeclaration cAUTO_KEY_TABLE_FIELD_EMPTYEnumLiteralDeclaration_6 = (EnumLiteralDeclaration)cAlternatives.eContents().get(6);
		private final Keyword cAUTO_KEY_TABLE_FIELD_EMPTYAuto_key_table_field_emptyKeyword_6_0 = (Keyword)cAUTO_KEY_TABLE_FIELD_EMPTYEnumLiteralDeclaration_6.eContents().get(0);
		/**
		 * Alternatives 4 and 7 share the same name prefix in their field names; only the position
		 * suffix and the keyword part tell them apart, so pick the accessor by its suffix.
		 */
		private final EnumLiteralDeclaration cAUTO_KEY_TABLE_FIELD_DEPENDENCYEnumLiteralDeclaration_7 = (EnumLiteralDeclaration)cAlternatives.eContents().get(7);
		private final Keyword cAUTO_KEY_TABLE_FIELD_DEPENDENCYAuto_key_field_dependencyKeyword_7_0 = (Keyword)cAUTO_KEY_TABLE_FIELD_DEPENDENCYEnumLiteralDeclaration_7.eContents().get(0);
		private final EnumLiteralDeclaration cAUTO_KEY_FIELD_DEPENDENCY_EMPTYEnumLiteralDeclaration_8 = (EnumLiteralDeclaration)cAlternatives.eContents().get(8);
		private final Keyword cAUTO_KEY_FIELD_DEPENDENCY_EMPTYAuto_key_field_dependency_emptyKeyword_8_0 = (Keyword)cAUTO_KEY_FIELD_DEPENDENCY_EMPTYEnumLiteralDeclaration_8.eContents().get(0);
		
		@Override public EnumRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public EnumLiteralDeclaration getAUTO_KEYEnumLiteralDeclaration_0() { return cAUTO_KEYEnumLiteralDeclaration_0; }

		public Keyword getAUTO_KEYAutoKeyword_0_0() { return cAUTO_KEYAutoKeyword_0_0; }

		public EnumLiteralDeclaration getOBSOLETE_KEYEnumLiteralDeclaration_1() { return cOBSOLETE_KEYEnumLiteralDeclaration_1; }

		public Keyword getOBSOLETE_KEYObsoleteKeyword_1_0() { return cOBSOLETE_KEYObsoleteKeyword_1_0; }

		public EnumLiteralDeclaration getAUTO_KEY_FIELD_DEPENDENCYEnumLiteralDeclaration_2() { return cAUTO_KEY_FIELD_DEPENDENCYEnumLiteralDeclaration_2; }

		public Keyword getAUTO_KEY_FIELD_DEPENDENCYAuto_fieldKeyword_2_0() { return cAUTO_KEY_FIELD_DEPENDENCYAuto_fieldKeyword_2_0; }

		public EnumLiteralDeclaration getAUTO_KEY_TABLE_FIELDEnumLiteralDeclaration_3() { return cAUTO_KEY_TABLE_FIELDEnumLiteralDeclaration_3; }

		public Keyword getAUTO_KEY_TABLE_FIELDAuto_tableKeyword_3_0() { return cAUTO_KEY_TABLE_FIELDAuto_tableKeyword_3_0; }

		public EnumLiteralDeclaration getAUTO_KEY_TABLE_FIELD_DEPENDENCYEnumLiteralDeclaration_4() { return cAUTO_KEY_TABLE_FIELD_DEPENDENCYEnumLiteralDeclaration_4; }

		public Keyword getAUTO_KEY_TABLE_FIELD_DEPENDENCYAuto_table_fieldKeyword_4_0() { return cAUTO_KEY_TABLE_FIELD_DEPENDENCYAuto_table_fieldKeyword_4_0; }

		public EnumLiteralDeclaration getVERSION_KEYEnumLiteralDeclaration_5() { return cVERSION_KEYEnumLiteralDeclaration_5; }

		public Keyword getVERSION_KEYVersion_keyKeyword_5_0() { return cVERSION_KEYVersion_keyKeyword_5_0; }

		public EnumLiteralDeclaration getAUTO_KEY_TABLE_FIELD_EMPTYEnumLiteralDeclaration_6() { return cAUTO_KEY_TABLE_FIELD_EMPTYEnumLiteralDeclaration_6; }

		public Keyword getAUTO_KEY_TABLE_FIELD_EMPTYAuto_key_table_field_emptyKeyword_6_0() { return cAUTO_KEY_TABLE_FIELD_EMPTYAuto_key_table_field_emptyKeyword_6_0; }

		public EnumLiteralDeclaration getAUTO_KEY_TABLE_FIELD_DEPENDENCYEnumLiteralDeclaration_7() { return cAUTO_KEY_TABLE_FIELD_DEPENDENCYEnumLiteralDeclaration_7; }

		public Keyword getAUTO_KEY_TABLE_FIELD_DEPENDENCYAuto_key_field_dependencyKeyword_7_0() { return cAUTO_KEY_TABLE_FIELD_DEPENDENCYAuto_key_field_dependencyKeyword_7_0; }

		public EnumLiteralDeclaration getAUTO_KEY_FIELD_DEPENDENCY_EMPTYEnumLiteralDeclaration_8() { return cAUTO_KEY_FIELD_DEPENDENCY_EMPTYEnumLiteralDeclaration_8; }

		public Keyword getAUTO_KEY_FIELD_DEPENDENCY_EMPTYAuto_key_field_dependency_emptyKeyword_8_0() { return cAUTO_KEY_FIELD_DEPENDENCY_EMPTYAuto_key_field_dependency_emptyKeyword_8_0; }
	}

	/**
	 * Holds the Field rule: a table assignment wrapping a keyword, a field keyword, an ERP type, a
	 * bracketed array size, an unordered group of ten keyword-led parts, an alias list, and a
	 * closing brace at position 6.
	 */
	public class FieldElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.Field");
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * The table assignment wraps a keyword, so it records whether the keyword appears rather
		 * than a parsed value.
		 */
		private final Assignment cTableAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final Keyword cTableTableKeyword_0_0 = (Keyword)cTableAssignment_0.eContents().get(0);
		private final Keyword cFieldKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cErpTypeAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cErpTypeERPTypeParserRuleCall_2_0 = (RuleCall)cErpTypeAssignment_2.eContents().get(0);
		/**
		 * Group 3 holds the array size between square brackets, read through EInt, so the size can
		 * carry the minus keyword that EInt defines.
		 */
		private final Group cGroup_3 = (Group)cGroup.eContents().get(3);
		private final Keyword cLeftSquareBracketKeyword_3_0 = (Keyword)cGroup_3.eContents().get(0);
		private final Assignment cArrayAssignment_3_1 = (Assignment)cGroup_3.eContents().get(1);
		private final RuleCall cArrayEIntParserRuleCall_3_1_0 = (RuleCall)cArrayAssignment_3_1.eContents().get(0);
		private final Keyword cRightSquareBracketKeyword_3_2 = (Keyword)cGroup_3.eContents().get(2);
		/**
		 * Ten members, positions 0 to 9, may appear in any order; member 0 is the only one that
		 * opens a brace, so that brace follows the name wherever member 0 appears.
		 */
		private final UnorderedGroup cUnorderedGroup_4 = (UnorderedGroup)cGroup.eContents().get(4);
		/**
		 * Group 4_0 bundles the skip flag, the name, the opening brace and the label group, so
		 * these four stay together and in this order even though the group as a whole is unordered
		 * among its siblings.
		 */
		private final Group cGroup_4_0 = (Group)cUnorderedGroup_4.eContents().get(0);
		private final Assignment cSkipFieldAssignment_4_0_0 = (Assignment)cGroup_4_0.eContents().get(0);
		private final Keyword cSkipFieldSkipKeyword_4_0_0_0 = (Keyword)cSkipFieldAssignment_4_0_0.eContents().get(0);
		private final Assignment cNameAssignment_4_0_1 = (Assignment)cGroup_4_0.eContents().get(1);
		private final RuleCall cNameEStringParserRuleCall_4_0_1_0 = (RuleCall)cNameAssignment_4_0_1.eContents().get(0);
		/**
		 * This opening brace is nested in the first unordered member, while its matching closing
		 * brace is body element 6, outside the unordered group and after the alias list.
		 */
		private final Keyword cLeftCurlyBracketKeyword_4_0_2 = (Keyword)cGroup_4_0.eContents().get(2);
		private final Group cGroup_4_0_3 = (Group)cGroup_4_0.eContents().get(3);
		private final Keyword cLabelKeyword_4_0_3_0 = (Keyword)cGroup_4_0_3.eContents().get(0);
		private final Assignment cLabelAssignment_4_0_3_1 = (Assignment)cGroup_4_0_3.eContents().get(1);
		private final RuleCall cLabelEStringParserRuleCall_4_0_3_1_0 = (RuleCall)cLabelAssignment_4_0_3_1.eContents().get(0);
		private final Group cGroup_4_1 = (Group)cUnorderedGroup_4.eContents().get(1);
		private final Keyword cHeadingKeyword_4_1_0 = (Keyword)cGroup_4_1.eContents().get(0);
		private final Assignment cHeadingAssignment_4_1_1 = (Assignment)cGroup_4_1.eContents().get(1);
		private final RuleCall cHeadingEStringParserRuleCall_4_1_1_0 = (RuleCall)cHeadingAssignment_4_1_1.eContents().get(0);
		private final Group cGroup_4_2 = (Group)cUnorderedGroup_4.eContents().get(2);
		/**
		 * This keyword is the Name keyword, yet it sets the englishName feature; the name feature
		 * itself is set by the EString at _4_0_1.
		 */
		private final Keyword cNameKeyword_4_2_0 = (Keyword)cGroup_4_2.eContents().get(0);
		private final Assignment cEnglishNameAssignment_4_2_1 = (Assignment)cGroup_4_2.eContents().get(1);
		private final RuleCall cEnglishNameEStringParserRuleCall_4_2_1_0 = (RuleCall)cEnglishNameAssignment_4_2_1.eContents().get(0);
		private final Group cGroup_4_3 = (Group)cUnorderedGroup_4.eContents().get(3);
		private final Keyword cDescriptionKeyword_4_3_0 = (Keyword)cGroup_4_3.eContents().get(0);
		private final Assignment cDescriptionAssignment_4_3_1 = (Assignment)cGroup_4_3.eContents().get(1);
		private final RuleCall cDescriptionEStringParserRuleCall_4_3_1_0 = (RuleCall)cDescriptionAssignment_4_3_1.eContents().get(0);
		private final Group cGroup_4_4 = (Group)cUnorderedGroup_4.eContents().get(4);
		/**
		 * Screen, vartab and foVisibility values each come from their own enum rule,
		 * ScreenProtection, VarTabProtection and FOVisibility, so each accepts only the keywords
		 * declared there.
		 */
		private final Keyword cScreenKeyword_4_4_0 = (Keyword)cGroup_4_4.eContents().get(0);
		private final Assignment cScreenVisibilityAssignment_4_4_1 = (Assignment)cGroup_4_4.eContents().get(1);
		private final RuleCall cScreenVisibilityScreenProtectionEnumRuleCall_4_4_1_0 = (RuleCall)cScreenVisibilityAssignment_4_4_1.eContents().get(0);
		private final Group cGroup_4_5 = (Group)cUnorderedGroup_4.eContents().get(5);
		private final Keyword cVartabKeyword_4_5_0 = (Keyword)cGroup_4_5.eContents().get(0);
		private final Assignment cVartabAssignment_4_5_1 = (Assignment)cGroup_4_5.eContents().get(1);
		private final RuleCall cVartabVarTabProtectionEnumRuleCall_4_5_1_0 = (RuleCall)cVartabAssignment_4_5_1.eContents().get(0);
		private final Group cGroup_4_6 = (Group)cUnorderedGroup_4.eContents().get(6);
		private final Keyword cFoVisibilityKeyword_4_6_0 = (Keyword)cGroup_4_6.eContents().get(0);
		private final Assignment cFoVisibilityAssignment_4_6_1 = (Assignment)cGroup_4_6.eContents().get(1);
		private final RuleCall cFoVisibilityFOVisibilityEnumRuleCall_4_6_1_0 = (RuleCall)cFoVisibilityAssignment_4_6_1.eContents().get(0);
		private final Group cGroup_4_7 = (Group)cUnorderedGroup_4.eContents().get(7);
		/**
		 * Show and change priorities are read as EString, not EInt, so they are kept as text even
		 * when written as digits.
		 */
		private final Keyword cShowPriorityKeyword_4_7_0 = (Keyword)cGroup_4_7.eContents().get(0);
		private final Assignment cShowPriorityAssignment_4_7_1 = (Assignment)cGroup_4_7.eContents().get(1);
		private final RuleCall cShowPriorityEStringParserRuleCall_4_7_1_0 = (RuleCall)cShowPriorityAssignment_4_7_1.eContents().get(0);
		private final Group cGroup_4_8 = (Group)cUnorderedGroup_4.eContents().get(8);
		private final Keyword cChangePriorityKeyword_4_8_0 = (Keyword)cGroup_4_8.eContents().get(0);
		private final Assignment cChangePriorityAssignment_4_8_1 = (Assignment)cGroup_4_8.eContents().get(1);
		private final RuleCall cChangePriorityEStringParserRuleCall_4_8_1_0 = (RuleCall)cChangePriorityAssignment_4_8_1.eContents().get(0);
		private final Group cGroup_4_9 = (Group)cUnorderedGroup_4.eContents().get(9);
		private final Keyword cVarTypeNewKeyword_4_9_0 = (Keyword)cGroup_4_9.eContents().get(0);
		/**
		 * The new ERP type uses the same ERPType rule as the type at position 2 but fills the
		 * separate newErpType feature, so a field can carry both.
		 */
		private final Assignment cNewErpTypeAssignment_4_9_1 = (Assignment)cGroup_4_9.eContents().get(1);
		private final RuleCall cNewErpTypeERPTypeParserRuleCall_4_9_1_0 = (RuleCall)cNewErpTypeAssignment_4_9_1.eContents().get(0);
		/**
		 * The alias list follows the unordered group at position 5 and calls AliasList, whose
		 * action creates its object before any alias is read.
		 */
		private final Assignment cAliasListAssignment_5 = (Assignment)cGroup.eContents().get(5);
		private final RuleCall cAliasListAliasListParserRuleCall_5_0 = (RuleCall)cAliasListAssignment_5.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_6 = (Keyword)cGroup.eContents().get(6);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Assignment getTableAssignment_0() { return cTableAssignment_0; }

		public Keyword getTableTableKeyword_0_0() { return cTableTableKeyword_0_0; }

		public Keyword getFieldKeyword_1() { return cFieldKeyword_1; }

		public Assignment getErpTypeAssignment_2() { return cErpTypeAssignment_2; }

		public RuleCall getErpTypeERPTypeParserRuleCall_2_0() { return cErpTypeERPTypeParserRuleCall_2_0; }

		public Group getGroup_3() { return cGroup_3; }

		public Keyword getLeftSquareBracketKeyword_3_0() { return cLeftSquareBracketKeyword_3_0; }

		public Assignment getArrayAssignment_3_1() { return cArrayAssignment_3_1; }

		public RuleCall getArrayEIntParserRuleCall_3_1_0() { return cArrayEIntParserRuleCall_3_1_0; }

		public Keyword getRightSquareBracketKeyword_3_2() { return cRightSquareBracketKeyword_3_2; }

		public UnorderedGroup getUnorderedGroup_4() { return cUnorderedGroup_4; }

		public Group getGroup_4_0() { return cGroup_4_0; }

		public Assignment getSkipFieldAssignment_4_0_0() { return cSkipFieldAssignment_4_0_0; }

		public Keyword getSkipFieldSkipKeyword_4_0_0_0() { return cSkipFieldSkipKeyword_4_0_0_0; }

		public Assignment getNameAssignment_4_0_1() { return cNameAssignment_4_0_1; }

		public RuleCall getNameEStringParserRuleCall_4_0_1_0() { return cNameEStringParserRuleCall_4_0_1_0; }

		public Keyword getLeftCurlyBracketKeyword_4_0_2() { return cLeftCurlyBracketKeyword_4_0_2; }

		public Group getGroup_4_0_3() { return cGroup_4_0_3; }

		public Keyword getLabelKeyword_4_0_3_0() { return cLabelKeyword_4_0_3_0; }

		public Assignment getLabelAssignment_4_0_3_1() { return cLabelAssignment_4_0_3_1; }

		public RuleCall getLabelEStringParserRuleCall_4_0_3_1_0() { return cLabelEStringParserRuleCall_4_0_3_1_0; }

		public Group getGroup_4_1() { return cGroup_4_1; }

		public Keyword getHeadingKeyword_4_1_0() { return cHeadingKeyword_4_1_0; }

		public Assignment getHeadingAssignment_4_1_1() { return cHeadingAssignment_4_1_1; }

		public RuleCall getHeadingEStringParserRuleCall_4_1_1_0() { return cHeadingEStringParserRuleCall_4_1_1_0; }

		public Group getGroup_4_2() { return cGroup_4_2; }

		public Keyword getNameKeyword_4_2_0() { return cNameKeyword_4_2_0; }

		public Assignment getEnglishNameAssignment_4_2_1() { return cEnglishNameAssignment_4_2_1; }

		public RuleCall getEnglishNameEStringParserRuleCall_4_2_1_0() { return cEnglishNameEStringParserRuleCall_4_2_1_0; }

		public Group getGroup_4_3() { return cGroup_4_3; }

		public Keyword getDescriptionKeyword_4_3_0() { return cDescriptionKeyword_4_3_0; }

		public Assignment getDescriptionAssignment_4_3_1() { return cDescriptionAssignment_4_3_1; }

		public RuleCall getDescriptionEStringParserRuleCall_4_3_1_0() { return cDescriptionEStringParserRuleCall_4_3_1_0; }

		public Group getGroup_4_4() { return cGroup_4_4; }

		public Keyword getScreenKeyword_4_4_0() { return cScreenKeyword_4_4_0; }

		public Assignment getScreenVisibilityAssignment_4_4_1() { return cScreenVisibilityAssignment_4_4_1; }

		public RuleCall getScreenVisibilityScreenProtectionEnumRuleCall_4_4_1_0() { return cScreenVisibilityScreenProtectionEnumRuleCall_4_4_1_0; }

		public Group getGroup_4_5() { return cGroup_4_5; }

		public Keyword getVartabKeyword_4_5_0() { return cVartabKeyword_4_5_0; }

		public Assignment getVartabAssignment_4_5_1() { return cVartabAssignment_4_5_1; }

		public RuleCall getVartabVarTabProtectionEnumRuleCall_4_5_1_0() { return cVartabVarTabProtectionEnumRuleCall_4_5_1_0; }

		public Group getGroup_4_6() { return cGroup_4_6; }

		public Keyword getFoVisibilityKeyword_4_6_0() { return cFoVisibilityKeyword_4_6_0; }

		public Assignment getFoVisibilityAssignment_4_6_1() { return cFoVisibilityAssignment_4_6_1; }

		public RuleCall getFoVisibilityFOVisibilityEnumRuleCall_4_6_1_0() { return cFoVisibilityFOVisibilityEnumRuleCall_4_6_1_0; }

		public Group getGroup_4_7() { return cGroup_4_7; }

		public Keyword getShowPriorityKeyword_4_7_0() { return cShowPriorityKeyword_4_7_0; }

		public Assignment getShowPriorityAssignment_4_7_1() { return cShowPriorityAssignment_4_7_1; }

		public RuleCall getShowPriorityEStringParserRuleCall_4_7_1_0() { return cShowPriorityEStringParserRuleCall_4_7_1_0; }

		public Group getGroup_4_8() { return cGroup_4_8; }

		public Keyword getChangePriorityKeyword_4_8_0() { return cChangePriorityKeyword_4_8_0; }

		public Assignment getChangePriorityAssignment_4_8_1() { return cChangePriorityAssignment_4_8_1; }

		public RuleCall getChangePriorityEStringParserRuleCall_4_8_1_0() { return cChangePriorityEStringParserRuleCall_4_8_1_0; }

		public Group getGroup_4_9() { return cGroup_4_9; }

		public Keyword getVarTypeNewKeyword_4_9_0() { return cVarTypeNewKeyword_4_9_0; }

		public Assignment getNewErpTypeAssignment_4_9_1() { return cNewErpTypeAssignment_4_9_1; }

		public RuleCall getNewErpTypeERPTypeParserRuleCall_4_9_1_0() { return cNewErpTypeERPTypeParserRuleCall_4_9_1_0; }

		public Assignment getAliasListAssignment_5() { return cAliasListAssignment_5; }

		public RuleCall getAliasListAliasListParserRuleCall_5_0() { return cAliasListAliasListParserRuleCall_5_0; }

		public Keyword getRightCurlyBracketKeyword_6() { return cRightCurlyBracketKeyword_6; }
	}

	/**
	 * Holds the AliasList rule: an action at position 0, then group 1 with an aliases keyword, an
	 * opening brace and a nested comma list of Alias entries that also contains the closing brace.
	 */
	public class AliasListElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.AliasList");
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * The action creates the AliasList object first, so the result exists independently of any
		 * alias assignment that follows.
		 */
		private final Action cAliasListAction_0 = (Action)cGroup.eContents().get(0);
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		private final Keyword cAliasesKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_1_1 = (Keyword)cGroup_1.eContents().get(1);
		/**
		 * Group 1_2 only wraps group 1_2_0; the first alias, the comma repeats and the closing
		 * brace all sit one level deeper.
		 */
		private final Group cGroup_1_2 = (Group)cGroup_1.eContents().get(2);
		private final Group cGroup_1_2_0 = (Group)cGroup_1_2.eContents().get(0);
		private final Assignment cAliasesAssignment_1_2_0_0 = (Assignment)cGroup_1_2_0.eContents().get(0);
		/**
		 * The first alias is assigned by _1_2_0_0 and one after a comma by _1_2_0_1_1; both call
		 * Alias and assign the aliases feature, so they add to one collection.
		 */
		private final RuleCall cAliasesAliasParserRuleCall_1_2_0_0_0 = (RuleCall)cAliasesAssignment_1_2_0_0.eContents().get(0);
		private final Group cGroup_1_2_0_1 = (Group)cGroup_1_2_0.eContents().get(1);
		private final Keyword cCommaKeyword_1_2_0_1_0 = (Keyword)cGroup_1_2_0_1.eContents().get(0);
		private final Assignment cAliasesAssignment_1_2_0_1_1 = (Assignment)cGroup_1_2_0_1.eContents().get(1);
		private final RuleCall cAliasesAliasParserRuleCall_1_2_0_1_1_0 = (RuleCall)cAliasesAssignment_1_2_0_1_1.eContents().get(0);
		/**
		 * The closing brace is child 2 of group 1_2_0, two groups deeper than its opening brace at
		 * _1_1, so moving either one changes the index paths of the elements between them.
		 */
		private final Keyword cRightCurlyBracketKeyword_1_2_0_2 = (Keyword)cGroup_1_2_0.eContents().get(2);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Action getAliasListAction_0() { return cAliasListAction_0; }

		public Group getGroup_1() { return cGroup_1; }

		public Keyword getAliasesKeyword_1_0() { return cAliasesKeyword_1_0; }

		public Keyword getLeftCurlyBracketKeyword_1_1() { return cLeftCurlyBracketKeyword_1_1; }

		public Group getGroup_1_2() { return cGroup_1_2; }

		public Group getGroup_1_2_0() { return cGroup_1_2_0; }

		public Assignment getAliasesAssignment_1_2_0_0() { return cAliasesAssignment_1_2_0_0; }

		public RuleCall getAliasesAliasParserRuleCall_1_2_0_0_0() { return cAliasesAliasParserRuleCall_1_2_0_0_0; }

		public Group getGroup_1_2_0_1() { return cGroup_1_2_0_1; }

		public Keyword getCommaKeyword_1_2_0_1_0() { return cCommaKeyword_1_2_0_1_0; }

		public Assignment getAliasesAssignment_1_2_0_1_1() { return cAliasesAssignment_1_2_0_1_1; }

		public RuleCall getAliasesAliasParserRuleCall_1_2_0_1_1_0() { return cAliasesAliasParserRuleCall_1_2_0_1_1_0; }

		public Keyword getRightCurlyBracketKeyword_1_2_0_2() { return cRightCurlyBracketKeyword_1_2_0_2; }
	}

	/**
	 * ERPType's body is a single call to ERPTypeExpression, so ERPType adds no syntax and yields
	 * what that rule builds.
	 */
	public class ERPTypeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.ERPType");
		private final RuleCall cERPTypeExpressionParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public RuleCall getERPTypeExpressionParserRuleCall() { return cERPTypeExpressionParserRuleCall; }
	}

	/**
	 * Holds the FOVisibility enum rule with three literal declarations at positions 0 to 2, each
	 * spelled by one keyword.
	 */
	public class FOVisibilityElements extends AbstractElementFinder.AbstractEnumRuleElementFinder {
		private final EnumRule rule = (EnumRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.FOVisibility");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final EnumLiteralDeclaration cINVISIBLEEnumLiteralDeclaration_0 = (EnumLiteralDeclaration)cAlternatives.eContents().get(0);
		private final Keyword cINVISIBLEINVISIBLEKeyword_0_0 = (Keyword)cINVISIBLEEnumLiteralDeclaration_0.eContents().get(0);
		private final EnumLiteralDeclaration cREAD_WRITEEnumLiteralDeclaration_1 = (EnumLiteralDeclaration)cAlternatives.eContents().get(1);
		private final Keyword cREAD_WRITEREAD_WRITEKeyword_1_0 = (Keyword)cREAD_WRITEEnumLiteralDeclaration_1.eContents().get(0);
		private final EnumLiteralDeclaration cREADEnumLiteralDeclaration_2 = (EnumLiteralDeclaration)cAlternatives.eContents().get(2);
		private final Keyword cREADREADKeyword_2_0 = (Keyword)cREADEnumLiteralDeclaration_2.eContents().get(0);
		
		@Override public EnumRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public EnumLiteralDeclaration getINVISIBLEEnumLiteralDeclaration_0() { return cINVISIBLEEnumLiteralDeclaration_0; }

		public Keyword getINVISIBLEINVISIBLEKeyword_0_0() { return cINVISIBLEINVISIBLEKeyword_0_0; }

		public EnumLiteralDeclaration getREAD_WRITEEnumLiteralDeclaration_1() { return cREAD_WRITEEnumLiteralDeclaration_1; }

		public Keyword getREAD_WRITEREAD_WRITEKeyword_1_0() { return cREAD_WRITEREAD_WRITEKeyword_1_0; }

		public EnumLiteralDeclaration getREADEnumLiteralDeclaration_2() { return cREADEnumLiteralDeclaration_2; }

		public Keyword getREADREADKeyword_2_0() { return cREADREADKeyword_2_0; }
	}

	/**
	 * EString's body is an Alternatives of two terminal calls, STRING at 0 and ID at 1, so every
	 * rule that reads an EString accepts either form.
	 */
	public class EStringElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.EString");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cSTRINGTerminalRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cIDTerminalRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public RuleCall getSTRINGTerminalRuleCall_0() { return cSTRINGTerminalRuleCall_0; }

		public RuleCall getIDTerminalRuleCall_1() { return cIDTerminalRuleCall_1; }
	}

	/**
	 * Holds the Metadata rule: a plain sequence, not an unordered group, so the dev, audit and
	 * version parts must appear in exactly this order between the braces at positions 0 and 7.
	 */
	public class MetadataElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.Metadata");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cLeftCurlyBracketKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cDevKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Each value in this rule is read through EString and sits right after its keyword: dev at
		 * 1 and 2, audit at 3 and 4, version at 5 and 6.
		 */
		private final Assignment cDevAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cDevEStringParserRuleCall_2_0 = (RuleCall)cDevAssignment_2.eContents().get(0);
		private final Keyword cAuditKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Assignment cAuditAssignment_4 = (Assignment)cGroup.eContents().get(4);
		private final RuleCall cAuditEStringParserRuleCall_4_0 = (RuleCall)cAuditAssignment_4.eContents().get(0);
		private final Keyword cVersionKeyword_5 = (Keyword)cGroup.eContents().get(5);
		private final Assignment cVersionAssignment_6 = (Assignment)cGroup.eContents().get(6);
		private final RuleCall cVersionEStringParserRuleCall_6_0 = (RuleCall)cVersionAssignment_6.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_7 = (Keyword)cGroup.eContents().get(7);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getLeftCurlyBracketKeyword_0() { return cLeftCurlyBracketKeyword_0; }

		public Keyword getDevKeyword_1() { return cDevKeyword_1; }

		public Assignment getDevAssignment_2() { return cDevAssignment_2; }

		public RuleCall getDevEStringParserRuleCall_2_0() { return cDevEStringParserRuleCall_2_0; }

		public Keyword getAuditKeyword_3() { return cAuditKeyword_3; }

		public Assignment getAuditAssignment_4() { return cAuditAssignment_4; }

		public RuleCall getAuditEStringParserRuleCall_4_0() { return cAuditEStringParserRuleCall_4_0; }

		public Keyword getVersionKeyword_5() { return cVersionKeyword_5; }

		public Assignment getVersionAssignment_6() { return cVersionAssignment_6; }

		public RuleCall getVersionEStringParserRuleCall_6_0() { return cVersionEStringParserRuleCall_6_0; }

		public Keyword getRightCurlyBracketKeyword_7() { return cRightCurlyBracketKeyword_7; }
	}

	/**
	 * Holds the VarTabProtection enum rule with five literal declarations at positions 0 to 4.
	 */
	public class VarTabProtectionElements extends AbstractElementFinder.AbstractEnumRuleElementFinder {
		private final EnumRule rule = (EnumRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.VarTabProtection");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final EnumLiteralDeclaration cPROTECTEDEnumLiteralDeclaration_0 = (EnumLiteralDeclaration)cAlternatives.eContents().get(0);
		private final Keyword cPROTECTEDPROTECTEDKeyword_0_0 = (Keyword)cPROTECTEDEnumLiteralDeclaration_0.eContents().get(0);
		private final EnumLiteralDeclaration cNAME_CHANGEABLEEnumLiteralDeclaration_1 = (EnumLiteralDeclaration)cAlternatives.eContents().get(1);
		private final Keyword cNAME_CHANGEABLENAME_CHANGEABLEKeyword_1_0 = (Keyword)cNAME_CHANGEABLEEnumLiteralDeclaration_1.eContents().get(0);
		private final EnumLiteralDeclaration cCHANGEABLEEnumLiteralDeclaration_2 = (EnumLiteralDeclaration)cAlternatives.eContents().get(2);
		private final Keyword cCHANGEABLECHANGEABLEKeyword_2_0 = (Keyword)cCHANGEABLEEnumLiteralDeclaration_2.eContents().get(0);
		/**
		 * An INVISIBLE literal also exists in FOVisibility; the two belong to different enum rules
		 * and so to different finder classes, and the calling rule decides which one applies.
		 */
		private final EnumLiteralDeclaration cINVISIBLEEnumLiteralDeclaration_3 = (EnumLiteralDeclaration)cAlternatives.eContents().get(3);
		private final Keyword cINVISIBLEINVISIBLEKeyword_3_0 = (Keyword)cINVISIBLEEnumLiteralDeclaration_3.eContents().get(0);
		private final EnumLiteralDeclaration cRESERVEEnumLiteralDeclaration_4 = (EnumLiteralDeclaration)cAlternatives.eContents().get(4);
		private final Keyword cRESERVERESERVEKeyword_4_0 = (Keyword)cRESERVEEnumLiteralDeclaration_4.eContents().get(0);
		
		@Override public EnumRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public EnumLiteralDeclaration getPROTECTEDEnumLiteralDeclaration_0() { return cPROTECTEDEnumLiteralDeclaration_0; }

		public Keyword getPROTECTEDPROTECTEDKeyword_0_0() { return cPROTECTEDPROTECTEDKeyword_0_0; }

		public EnumLiteralDeclaration getNAME_CHANGEABLEEnumLiteralDeclaration_1() { return cNAME_CHANGEABLEEnumLiteralDeclaration_1; }

		public Keyword getNAME_CHANGEABLENAME_CHANGEABLEKeyword_1_0() { return cNAME_CHANGEABLENAME_CHANGEABLEKeyword_1_0; }

		public EnumLiteralDeclaration getCHANGEABLEEnumLiteralDeclaration_2() { return cCHANGEABLEEnumLiteralDeclaration_2; }

		public Keyword getCHANGEABLECHANGEABLEKeyword_2_0() { return cCHANGEABLECHANGEABLEKeyword_2_0; }

		public EnumLiteralDeclaration getINVISIBLEEnumLiteralDeclaration_3() { return cINVISIBLEEnumLiteralDeclaration_3; }

		public Keyword getINVISIBLEINVISIBLEKeyword_3_0() { return cINVISIBLEINVISIBLEKeyword_3_0; }

		public EnumLiteralDeclaration getRESERVEEnumLiteralDeclaration_4() { return cRESERVEEnumLiteralDeclaration_4; }

		public Keyword getRESERVERESERVEKeyword_4_0() { return cRESERVERESERVEKeyword_4_0; }
	}

	/**
	 * Holds the ScreenProtection enum rule, the largest enum here, with ten literal declarations
	 * at positions 0 to 9.
	 */
	public class ScreenProtectionElements extends AbstractElementFinder.AbstractEnumRuleElementFinder {
		private final EnumRule rule = (EnumRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.ScreenProtection");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final EnumLiteralDeclaration cUNDEFINEDEnumLiteralDeclaration_0 = (EnumLiteralDeclaration)cAlternatives.eContents().get(0);
		private final Keyword cUNDEFINEDUNDEFINEDKeyword_0_0 = (Keyword)cUNDEFINEDEnumLiteralDeclaration_0.eContents().get(0);
		private final EnumLiteralDeclaration cALWAYS_READ_ONLYEnumLiteralDeclaration_1 = (EnumLiteralDeclaration)cAlternatives.eContents().get(1);
		private final Keyword cALWAYS_READ_ONLYALWAYS_READ_ONLYKeyword_1_0 = (Keyword)cALWAYS_READ_ONLYEnumLiteralDeclaration_1.eContents().get(0);
		private final EnumLiteralDeclaration cCORE_CONTROLLEDEnumLiteralDeclaration_2 = (EnumLiteralDeclaration)cAlternatives.eContents().get(2);
		private final Keyword cCORE_CONTROLLEDCORE_CONTROLLEDKeyword_2_0 = (Keyword)cCORE_CONTROLLEDEnumLiteralDeclaration_2.eContents().get(0);
		private final EnumLiteralDeclaration cEDITABLEEnumLiteralDeclaration_3 = (EnumLiteralDeclaration)cAlternatives.eContents().get(3);
		private final Keyword cEDITABLEEDITABLEKeyword_3_0 = (Keyword)cEDITABLEEnumLiteralDeclaration_3.eContents().get(0);
		private final EnumLiteralDeclaration cFIELD_HIDDENEnumLiteralDeclaration_4 = (EnumLiteralDeclaration)cAlternatives.eContents().get(4);
		private final Keyword cFIELD_HIDDENFIELD_HIDDENKeyword_4_0 = (Keyword)cFIELD_HIDDENEnumLiteralDeclaration_4.eContents().get(0);
		private final EnumLiteralDeclaration cONLY_EDITABLE_IN_NEW_MODEEnumLiteralDeclaration_5 = (EnumLiteralDeclaration)cAlternatives.eContents().get(5);
		private final Keyword cONLY_EDITABLE_IN_NEW_MODEONLY_EDITABLE_IN_NEW_MODEKeyword_5_0 = (Keyword)cONLY_EDITABLE_IN_NEW_MODEEnumLiteralDeclaration_5.eContents().get(0);
		private final EnumLiteralDeclaration cVIEW_EDITABLEEnumLiteralDeclaration_6 = (EnumLiteralDeclaration)cAlternatives.eContents().get(6);
		private final Keyword cVIEW_EDITABLEVIEW_EDITABLEKeyword_6_0 = (Keyword)cVIEW_EDITABLEEnumLiteralDeclaration_6.eContents().get(0);
		private final EnumLiteralDeclaration cKERNEL_CONTROLLED_IN_VIEW_MODEEnumLiteralDeclaration_7 = (EnumLiteralDeclaration)cAlternatives.eContents().get(7);
		private final Keyword cKERNEL_CONTROLLED_IN_VIEW_MODEKERNEL_CONTROLLED_IN_VIEW_MODEKeyword_7_0 = (Keyword)cKERNEL_CONTROLLED_IN_VIEW_MODEEnumLiteralDeclaration_7.eContents().get(0);
		private final EnumLiteralDeclaration cSTANDARD_READ_ONLYEnumLiteralDeclaration_8 = (EnumLiteralDeclaration)cAlternatives.eContents().get(8);
		private final Keyword cSTANDARD_READ_ONLYSTANDARD_READ_ONLYKeyword_8_0 = (Keyword)cSTANDARD_READ_ONLYEnumLiteralDeclaration_8.eContents().get(0);
		private final EnumLiteralDeclaration cMULTISITE_READ_WRITEEnumLiteralDeclaration_9 = (EnumLiteralDeclaration)cAlternatives.eContents().get(9);
		private final Keyword cMULTISITE_READ_WRITEMULTISITE_READ_WRITEKeyword_9_0 = (Keyword)cMULTISITE_READ_WRITEEnumLiteralDeclaration_9.eContents().get(0);
		
		@Override public EnumRule getRule() { return rule; }

		public Alternatives getAlternatives() { return cAlternatives; }

		public EnumLiteralDeclaration getUNDEFINEDEnumLiteralDeclaration_0() { return cUNDEFINEDEnumLiteralDeclaration_0; }

		public Keyword getUNDEFINEDUNDEFINEDKeyword_0_0() { return cUNDEFINEDUNDEFINEDKeyword_0_0; }

		public EnumLiteralDeclaration getALWAYS_READ_ONLYEnumLiteralDeclaration_1() { return cALWAYS_READ_ONLYEnumLiteralDeclaration_1; }

		public Keyword getALWAYS_READ_ONLYALWAYS_READ_ONLYKeyword_1_0() { return cALWAYS_READ_ONLYALWAYS_READ_ONLYKeyword_1_0; }

		public EnumLiteralDeclaration getCORE_CONTROLLEDEnumLiteralDeclaration_2() { return cCORE_CONTROLLEDEnumLiteralDeclaration_2; }

		public Keyword getCORE_CONTROLLEDCORE_CONTROLLEDKeyword_2_0() { return cCORE_CONTROLLEDCORE_CONTROLLEDKeyword_2_0; }

		public EnumLiteralDeclaration getEDITABLEEnumLiteralDeclaration_3() { return cEDITABLEEnumLiteralDeclaration_3; }

		public Keyword getEDITABLEEDITABLEKeyword_3_0() { return cEDITABLEEDITABLEKeyword_3_0; }

		public EnumLiteralDeclaration getFIELD_HIDDENEnumLiteralDeclaration_4() { return cFIELD_HIDDENEnumLiteralDeclaration_4; }

		public Keyword getFIELD_HIDDENFIELD_HIDDENKeyword_4_0() { return cFIELD_HIDDENFIELD_HIDDENKeyword_4_0; }

		public EnumLiteralDeclaration getONLY_EDITABLE_IN_NEW_MODEEnumLiteralDeclaration_5() { return cONLY_EDITABLE_IN_NEW_MODEEnumLiteralDeclaration_5; }

		public Keyword getONLY_EDITABLE_IN_NEW_MODEONLY_EDITABLE_IN_NEW_MODEKeyword_5_0() { return cONLY_EDITABLE_IN_NEW_MODEONLY_EDITABLE_IN_NEW_MODEKeyword_5_0; }

		public EnumLiteralDeclaration getVIEW_EDITABLEEnumLiteralDeclaration_6() { return cVIEW_EDITABLEEnumLiteralDeclaration_6; }

		public Keyword getVIEW_EDITABLEVIEW_EDITABLEKeyword_6_0() { return cVIEW_EDITABLEVIEW_EDITABLEKeyword_6_0; }

		public EnumLiteralDeclaration getKERNEL_CONTROLLED_IN_VIEW_MODEEnumLiteralDeclaration_7() { return cKERNEL_CONTROLLED_IN_VIEW_MODEEnumLiteralDeclaration_7; }

		public Keyword getKERNEL_CONTROLLED_IN_VIEW_MODEKERNEL_CONTROLLED_IN_VIEW_MODEKeyword_7_0() { return cKERNEL_CONTROLLED_IN_VIEW_MODEKERNEL_CONTROLLED_IN_VIEW_MODEKeyword_7_0; }

		public EnumLiteralDeclaration getSTANDARD_READ_ONLYEnumLiteralDeclaration_8() { return cSTANDARD_READ_ONLYEnumLiteralDeclaration_8; }

		public Keyword getSTANDARD_READ_ONLYSTANDARD_READ_ONLYKeyword_8_0() { return cSTANDARD_READ_ONLYSTANDARD_READ_ONLYKeyword_8_0; }

		public EnumLiteralDeclaration getMULTISITE_READ_WRITEEnumLiteralDeclaration_9() { return cMULTISITE_READ_WRITEEnumLiteralDeclaration_9; }

		public Keyword getMULTISITE_READ_WRITEMULTISITE_READ_WRITEKeyword_9_0() { return cMULTISITE_READ_WRITEMULTISITE_READ_WRITEKeyword_9_0; }
	}

	/**
	 * Holds the StructureType enum rule, which has one literal; with nothing to choose between,
	 * child 1 of the rule is the literal declaration itself, so this class has no Alternatives
	 * field.
	 */
	public class StructureTypeElements extends AbstractElementFinder.AbstractEnumRuleElementFinder {
		private final EnumRule rule = (EnumRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.StructureType");
		private final EnumLiteralDeclaration cGroupEnumLiteralDeclaration = (EnumLiteralDeclaration)rule.eContents().get(1);
		private final Keyword cGroupStructureKeyword_0 = (Keyword)cGroupEnumLiteralDeclaration.eContents().get(0);
		
		@Override public EnumRule getRule() { return rule; }

		public EnumLiteralDeclaration getGroupEnumLiteralDeclaration() { return cGroupEnumLiteralDeclaration; }

		public Keyword getGroupStructureKeyword_0() { return cGroupStructureKeyword_0; }
	}

	/**
	 * Holds the ERPTypeExpression rule: an action that creates the expression object, then an
	 * expression assignment read through EString.
	 */
	public class ERPTypeExpressionElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.ERPTypeExpression");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Action cERPTypeExpressionAction_0 = (Action)cGroup.eContents().get(0);
		private final Assignment cExpressionAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cExpressionEStringParserRuleCall_1_0 = (RuleCall)cExpressionAssignment_1.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Action getERPTypeExpressionAction_0() { return cERPTypeExpressionAction_0; }

		public Assignment getExpressionAssignment_1() { return cExpressionAssignment_1; }

		public RuleCall getExpressionEStringParserRuleCall_1_0() { return cExpressionEStringParserRuleCall_1_0; }
	}

	/**
	 * Holds the Alias rule: an action creating the Alias object, then a value assignment that
	 * calls Field, so each alias wraps a complete field definition.
	 */
	public class AliasElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.Alias");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Action cAliasAction_0 = (Action)cGroup.eContents().get(0);
		private final Assignment cValueAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cValueFieldParserRuleCall_1_0 = (RuleCall)cValueAssignment_1.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Action getAliasAction_0() { return cAliasAction_0; }

		public Assignment getValueAssignment_1() { return cValueAssignment_1; }

		public RuleCall getValueFieldParserRuleCall_1_0() { return cValueFieldParserRuleCall_1_0; }
	}

	/**
	 * Holds the EInt rule: a hyphen-minus keyword at position 0 followed by the INT terminal at
	 * position 1.
	 */
	public class EIntElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(SchemaGrammarAccess.this.getGrammar(), "de.dalrivex.erp.made.dsl.Schema.EInt");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cHyphenMinusKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final RuleCall cINTTerminalRuleCall_1 = (RuleCall)cGroup.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		public Keyword getHyphenMinusKeyword_0() { return cHyphenMinusKeyword_0; }

		public RuleCall getINTTerminalRuleCall_1() { return cINTTerminalRuleCall_1; }
	}
	
	
	/**
	 * One finder per rule; the p prefix marks parser-rule finders and the e prefix enum-rule
	 * finders, matching the rule type their getRule methods return.
	 */
	private final DatabaseElements pDatabase;
	private final GroupElements pGroup;
	private final FieldListElements pFieldList;
	private final ElementElements pElement;
	private final KeyElements pKey;
	private final KeyStatusElements eKeyStatus;
	private final StructureTypeElements eStructureType;
	private final FieldElements pField;
	private final AliasListElements pAliasList;
	private final ERPTypeElements pERPType;
	private final FOVisibilityElements eFOVisibility;
	private final EStringElements pEString;
	private final MetadataElements pMetadata;
	private final VarTabProtectionElements eVarTabProtection;
	private final ScreenProtectionElements eScreenProtection;
	private final KeyTypeElements eKeyType;
	private final AliasElements pAlias;
	private final EIntElements pEInt;
	private final ERPTypeExpressionElements pERPTypeExpression;
	
	/**
	 * ID is resolved in the Schema grammar itself rather than taken from the shared terminals, so
	 * getIDRule returns the Schema definition of ID.
	 */
	private final TerminalRule tID;
	
	private final Grammar grammar;

	/**
	 * Supplies INT, STRING, the two comment rules, WS and ANY_OTHER, which this class forwards
	 * instead of resolving itself.
	 */
	private final TerminalsGrammarAccess gaTerminals;

	@Inject
	public SchemaGrammarAccess(GrammarProvider grammarProvider,
		TerminalsGrammarAccess gaTerminals) {
		// Must run first: every finder's field initializers read getGrammar() through the outer
		// instance, so creating a finder before this line would search a grammar field that is
		// still null.
		this.grammar = internalFindGrammar(grammarProvider);
		this.gaTerminals = gaTerminals;
		// The order among these lines does not matter, since each finder resolves its own rule by
		// name and never reads another finder.
		this.pDatabase = new DatabaseElements();
		this.pGroup = new GroupElements();
		this.pFieldList = new FieldListElements();
		this.pElement = new ElementElements();
		this.pKey = new KeyElements();
		this.eKeyStatus = new KeyStatusElements();
		this.eStructureType = new StructureTypeElements();
		this.pField = new FieldElements();
		this.pAliasList = new AliasListElements();
		this.pERPType = new ERPTypeElements();
		this.eFOVisibility = new FOVisibilityElements();
		this.pEString = new EStringElements();
		this.pMetadata = new MetadataElements();
		this.eVarTabProtection = new VarTabProtectionElements();
		this.eScreenProtection = new ScreenProtectionElements();
		this.eKeyType = new KeyTypeElements();
		this.pAlias = new AliasElements();
		this.pEInt = new EIntElements();
		this.pERPTypeExpression = new ERPTypeExpressionElements();
		// Resolved after the finders but needs only the grammar; the cast assumes the rule found
		// under this name is a terminal rule.
		this.tID = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "de.dalrivex.erp.made.dsl.Schema.ID");
	}

	// Follows the first used grammar of each grammar until the Schema grammar is found.
	protected Grammar internalFindGrammar(GrammarProvider grammarProvider) {
		// The provider is passed this access object and returns the grammar associated with it,
		// which may be a grammar that only uses Schema.
		Grammar grammar = grammarProvider.getGrammar(this);
		while (grammar != null) {
			// Matching is by exact, case-sensitive grammar name; when the provider returns the
			// Schema grammar itself, the loop ends on its first pass.
			if ("de.dalrivex.erp.made.dsl.Schema".equals(grammar.getName())) {
				return grammar;
			}
			List<Grammar> grammars = grammar.getUsedGrammars();
			if (!grammars.isEmpty()) {
				// Only the first used grammar is followed: for a chain where A uses [B, C] and C
				// is Schema, the walk moves to B and never visits C.
				grammar = grammars.iterator().next();
			} else {
				// A grammar that uses no other grammar and is not Schema ends the search with
				// null.
				return null;
			}
		}
		// The loop exits normally only once grammar is null, so this line also returns null, for
		// instance when the provider returned null.
		return grammar;
	}
	
	/**
	 * Returns the grammar found during construction, the same one every finder used for its
	 * lookups.
	 */
	public Grammar getGrammar() {
		return grammar;
	}
	

	/**
	 * Returns the injected terminals access, the source of every terminal rule here except ID.
	 */
	public TerminalsGrammarAccess getTerminalsGrammarAccess() {
		return gaTerminals;
	}

	
	/**
	 * Each getXAccess returns the finder built in the constructor, and the matching getXRule reads
	 * the rule through it, so both views refer to the same rule object.
	 */
	public DatabaseElements getDatabaseAccess() {
		return pDatabase;
	}
	
	public ParserRule getDatabaseRule() {
		return getDatabaseAccess().getRule();
	}

	public GroupElements getGroupAccess() {
		return pGroup;
	}
	
	public ParserRule getGroupRule() {
		return getGroupAccess().getRule();
	}

	public FieldListElements getFieldListAccess() {
		return pFieldList;
	}
	
	public ParserRule getFieldListRule() {
		return getFieldListAccess().getRule();
	}

	public ElementElements getElementAccess() {
		return pElement;
	}
	
	/**
	 * Callers needing the Field rule behind Element must go through getFieldRule, because this
	 * rule only holds a call to it.
	 */
	public ParserRule getElementRule() {
		return getElementAccess().getRule();
	}

	public KeyElements getKeyAccess() {
		return pKey;
	}
	
	public ParserRule getKeyRule() {
		return getKeyAccess().getRule();
	}

	public KeyStatusElements getKeyStatusAccess() {
		return eKeyStatus;
	}
	
	/**
	 * Enum-rule accessors return EnumRule rather than ParserRule, matching the return type each
	 * enum finder's getRule override declares.
	 */
	public EnumRule getKeyStatusRule() {
		return getKeyStatusAccess().getRule();
	}

	public StructureTypeElements getStructureTypeAccess() {
		return eStructureType;
	}
	
	/**
	 * StructureType's rule is reached the same way as the others even though its body is a bare
	 * literal declaration.
	 */
	public EnumRule getStructureTypeRule() {
		return getStructureTypeAccess().getRule();
	}

	public FieldElements getFieldAccess() {
		return pField;
	}
	
	public ParserRule getFieldRule() {
		return getFieldAccess().getRule();
	}

	public AliasListElements getAliasListAccess() {
		return pAliasList;
	}
	
	public ParserRule getAliasListRule() {
		return getAliasListAccess().getRule();
	}

	public ERPTypeElements getERPTypeAccess() {
		return pERPType;
	}
	
	/**
	 * Returns the ERPType rule, used at two places in Field: the type at position 2 and the new
	 * type in unordered member 9.
	 */
	public ParserRule getERPTypeRule() {
		return getERPTypeAccess().getRule();
	}

	public FOVisibilityElements getFOVisibilityAccess() {
		return eFOVisibility;
	}
	
	public EnumRule getFOVisibilityRule() {
		return getFOVisibilityAccess().getRule();
	}

	public EStringElements getEStringAccess() {
		return pEString;
	}
	
	/**
	 * Returns the EString rule, which most name, label and text values in this grammar are read
	 * through.
	 */
	public ParserRule getEStringRule() {
		return getEStringAccess().getRule();
	}

	public MetadataElements getMetadataAccess() {
		return pMetadata;
	}
	
	public ParserRule getMetadataRule() {
		return getMetadataAccess().getRule();
	}

	public VarTabProtectionElements getVarTabProtectionAccess() {
		return eVarTabProtection;
	}
	
	public EnumRule getVarTabProtectionRule() {
		return getVarTabProtectionAccess().getRule();
	}

	public ScreenProtectionElements getScreenProtectionAccess() {
		return eScreenProtection;
	}
	
	public EnumRule getScreenProtectionRule() {
		return getScreenProtectionAccess().getRule();
	}

	public KeyTypeElements getKeyTypeAccess() {
		return eKeyType;
	}
	
	public EnumRule getKeyTypeRule() {
		return getKeyTypeAccess().getRule();
	}

	public AliasElements getAliasAccess() {
		return pAlias;
	}
	
	public ParserRule getAliasRule() {
		return getAliasAccess().getRule();
	}

	public EIntElements getEIntAccess() {
		return pEInt;
	}
	
	/**
	 * Returns the EInt rule used for the Group numbers and the Field array size, while Database
	 * and Key read INT directly.
	 */
	public ParserRule getEIntRule() {
		return getEIntAccess().getRule();
	}

	public ERPTypeExpressionElements getERPTypeExpressionAccess() {
		return pERPTypeExpression;
	}
	
	public ParserRule getERPTypeExpressionRule() {
		return getERPTypeExpressionAccess().getRule();
	}

	/**
	 * Unlike the terminals below, ID comes from the field resolved in the Schema grammar during
	 * construction.
	 */
	public TerminalRule getIDRule() {
		return tID;
	}

	/**
	 * INT and the terminals after it are fetched from the injected terminals access on every call;
	 * this class caches none of them.
	 */
	public TerminalRule getINTRule() {
		return gaTerminals.getINTRule();
	} 

	/**
	 * STRING is the quoted alternative of EString, so a change to this terminal affects every
	 * EString value.
	 */
	public TerminalRule getSTRINGRule() {
		return gaTerminals.getSTRINGRule();
	} 

	/**
	 * Comment, whitespace and ANY_OTHER terminals are forwarded in the same way, so all terminal
	 * rules are reachable from this one access object.
	 */
	public TerminalRule getML_COMMENTRule() {
		return gaTerminals.getML_COMMENTRule();
	} 

	public TerminalRule getSL_COMMENTRule() {
		return gaTerminals.getSL_COMMENTRule();
	} 

	public TerminalRule getWSRule() {
		return gaTerminals.getWSRule();
	} 

	public TerminalRule getANY_OTHERRule() {
		return gaTerminals.getANY_OTHERRule();
	} 
}
