package com.quanelin.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service of the polling alarm that the exit popup cancels. It offers no binding.
 */
public class PollingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
