/*
 * Adds nothing to ProblemListResponse, so its data is a page of ProblemItem entries.
 */
package model;

public class CommonProblemsResult extends ProblemListResponse {
}
