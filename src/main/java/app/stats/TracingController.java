/*
 * Wires a session registry, dispatcher, tracker, observer hub and scheduler around one Android
 * Application. initialize attaches to the application once and registers lifecycle callbacks.
 * startSession then swaps in a new session and, depending on whether the request is active, either
 * forwards the placeholder session to it or resets span state. Any API 24+ activity callbacks are
 * detached at that point.
 */
package app.stats;

import android.app.Application;
import android.os.Build;

import app.delivery.cache.ObserverHub;
import callbacks.ActivityCallbacks;
import app.lifecycle2.ForegroundTracker;
import lifecycle.Scheduler;
import kotlin.jvm.internal.Intrinsics;
import session.MutableSession;
import session.SessionImpl;
import session.SessionRequest;
import spans.SpanStack;
import app.tracing.SpanContextStorage;

public final class TracingController {
    private ActivityCallbacks activityCallbacks;
    private Application application;
    private final Registry sessionState = new Registry();
    private Session currentSession = new MutableSession();
    /**
     * Field initializers run in declaration order, so currentSession and sessionState must already
     * be set when the dispatcher is built here.
     */
    private final Dispatcher dispatcher = new Dispatcher(this.currentSession, this.sessionState);
    private final Tracker tracker;
    private final ObserverHub pool;
    private final Scheduler scheduler;

    public TracingController() {
        Clock clock = new Clock();
        this.tracker = new Tracker(clock, this.dispatcher);
        this.pool = new ObserverHub(6);
        // The scheduler gets a final argument of 0 on API 29 and newer and 1 below that;
        // everything else is identical.
        this.scheduler = Build.VERSION.SDK_INT >= 29 ? new Scheduler(clock, this.dispatcher, this.tracker, this.pool, 0) : new Scheduler(clock, this.dispatcher, this.tracker, this.pool, 1);
    }

    public final Dispatcher getDispatcher() {
        return this.dispatcher;
    }

    public final Registry getSessionState() {
        return this.sessionState;
    }

    public final Tracker getTracker() {
        return this.tracker;
    }

    /**
     * Calling initialize first guarantees that application is set before the callback cleanup
     * below. The previous session is captured before currentSession is replaced.
     */
    public final SessionImpl startSession(SessionRequest sessionRequest) {
        initialize(sessionRequest.getApplication());
        Session session = this.currentSession;
        SessionImpl sessionImpl = new SessionImpl(sessionRequest.getSessionId());
        // Session type 1 is the only one that clears the background flag, and type 3 is the only
        // one that sets restart; for example, type 3 sets both flags.
        this.scheduler.setBackground(sessionRequest.getSessionType() != 1);
        this.scheduler.setRestart(sessionRequest.getSessionType() == 3);
        this.currentSession = sessionImpl;
        this.dispatcher.start(sessionImpl, sessionRequest);
        // The previous session is updated only when it is a MutableSession, as the initial one is.
        if (sessionRequest.isActive()) {
            MutableSession mutableSession = session instanceof MutableSession ? (MutableSession) session : null;
            if (mutableSession != null) {
                mutableSession.setSession(this.currentSession);
            }
            this.pool.registerActivities(sessionRequest.getAllowedActivities(), sessionRequest.getIgnoredActivities());
        } else {
            // inactive session: drop any open span contexts
            SpanContextStorage.getStack().clear();
            MutableSession mutableSession2 = session instanceof MutableSession ? (MutableSession) session : null;
            if (mutableSession2 != null) {
                mutableSession2.setSession(new SpanStack());
            }
        }
        // The callbacks exist only if initialize ran on API 24 or newer. The dispatcher has
        // already started with them attached, and they are removed for good afterwards.
        if (this.activityCallbacks != null) {
            this.dispatcher.setCallbacks(null);
            Application application = this.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                application = null;
            }
            ActivityCallbacks activityCallbacks = this.activityCallbacks;
            application.unregisterActivityLifecycleCallbacks(activityCallbacks);
            this.activityCallbacks = null;
        }
        ForegroundTracker.addListener(new StateChange(1, sessionImpl));
        return sessionImpl;
    }

    public final void flush() {
        this.tracker.flush();
    }

    /**
     * Only the first call has any effect; later calls return early, even with a different
     * Application.
     */
    public final void initialize(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        if (this.application != null) {
            return;
        }
        this.application = application;
        // The scheduler receives activity lifecycle events for the whole application from now on.
        application.registerActivityLifecycleCallbacks(this.scheduler);
        // The extra callbacks are given to the dispatcher and the application together, so
        // startSession can undo both.
        if (Build.VERSION.SDK_INT >= 24) {
            ActivityCallbacks activityCallbacks = new ActivityCallbacks();
            this.activityCallbacks = activityCallbacks;
            this.dispatcher.setCallbacks(activityCallbacks);
            Application application2 = this.application;
            if (application2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                application2 = null;
            }
            ActivityCallbacks activityCallbacks2 = this.activityCallbacks;
            application2.registerActivityLifecycleCallbacks(activityCallbacks2);
        }
        ForegroundTracker.addListener(new StateChange(0, this));
    }
}
