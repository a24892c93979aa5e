package com.quanelin.myframe.ui.activity.webview;

import android.view.View;

/**
 * The web page host under the name the agent links use; its clicks close it.
 */
public class AgentWebActivity extends CustomerWebViewActivity {

    public void onClick(View view) {
        finish();
    }
}
