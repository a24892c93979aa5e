package com.quanelin.myframe.ui.activity.webview;

/**
 * Object exposed to page scripts as "deposit".
 */
final class DepositJsInterface {
}
