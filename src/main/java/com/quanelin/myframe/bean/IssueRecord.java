package com.quanelin.myframe.bean;

/**
 * Reply of getHostCarte.
 */
public class IssueRecord extends CardResponse {
}
