/*
 * Declares nothing of its own; everything it holds comes from ReportListResponse.
 */
package model;

public class GameReportResult extends ReportListResponse {
}
