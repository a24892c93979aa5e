package model;

/**
 * Declares nothing of its own; everything it holds comes from RulesResult.
 */
public class LiveRuleResult extends RulesResult {
}
