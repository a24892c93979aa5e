package model;

/**
 * The six-mark bet record: the same record as BetRecord, under the name its screens use.
 */
public class BetRecordBean extends BetRecord {
}
