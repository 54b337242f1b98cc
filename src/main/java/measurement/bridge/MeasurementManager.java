/*
 * A process-wide measurement hub is created once by `getInstance` with double-checked locking.
 * Later calls can only update the data-collection default. The constructor does four things in
 * order: it copies the options, reads the enable/deactivate extras, and installs the shared flag
 * context if none is bound to this application context. It then builds and initializes the
 * components one after another, registers activity lifecycle callbacks, and finally schedules a
 * deferred task. The getters hand components to callers and throw `IllegalStateException` while a
 * component is missing or uninitialized. `getMeasurementStatus` resolves an ordered chain of
 * switches into a status code. `checkMeasurementEnabled` caches a permission, service and app-id
 * check.
 */
package measurement.bridge;

import ads.nativeformats.DeferredTask;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementManager implements AppComponents {
    /**
     * Volatile so the unsynchronized first check in `getInstance` sees a fully published instance.
     */
    public static volatile MeasurementManager instance;
    public final Uploader uploader;
    public final String originTag;
    public final Telemetry telemetry;
    public final String originName;
    public final String appIdentifier;
    public final Batcher batcher;
    public ServiceManager serviceManager;
    public final JobScheduler jobScheduler;
    public final long startTime;
    public final DbHelper dbHelper;
    public final com.google.android.gms.common.util.Clock clock;
    public EventLogger eventLogger;
    public Storage storage;
    public final AnalyticsComponent analyticsComponent;
    /**
     * Elapsed-realtime millis of the last full check in `checkMeasurementEnabled`; zero means no
     * check has run yet.
     */
    public long lastCheckTime;
    public final String appId;
    public Settings settings;
    public final Scheduler scheduler;
    public final ConfigReader flagReader;
    public boolean initialized;
    /**
     * Result of the last `checkMeasurementEnabled` run; null until the first run.
     */
    public Boolean cachedEnabled;
    public final boolean analyticsEnabled;
    public final Logger logger;
    public final Context appContext;
    public final AtomicInteger pendingCount = new AtomicInteger(0);
    public final Utils utils;
    /**
     * Only set from a Boolean `measurementEnabled` extra; stays null otherwise, so
     * `getMeasurementStatus` skips its check.
     */
    public Boolean measurementEnabledFlag;
    public Boolean measurementDeactivatedFlag;
    /**
     * Starts true; `getMeasurementStatus` reports 8 whenever it is false.
     */
    public volatile boolean measurementActive;
    public final SdkHelper sdkHelper;
    public int pendingState;
    /**
     * Volatile because a later `getInstance` call can overwrite it after construction.
     */
    public volatile Boolean dataCollectionDefault;
    public final config.SharedState sharedState;

    public MeasurementManager(Options options) {
        Context context = options.context;
        this.sharedState = new config.SharedState(0);
        // The shared state is published to `ErrorReporting` before any component is constructed.
        ErrorReporting.SharedStateHolder.current = this.sharedState;
        this.appContext = context;
        this.appId = options.appId;
        this.originName = options.originName;
        this.originTag = options.originTag;
        this.analyticsEnabled = options.analyticsEnabled;
        this.dataCollectionDefault = options.dataCollectionDefault;
        this.appIdentifier = options.appIdentifier;
        this.measurementActive = true;
        sdk.InitParams params = options.params;
        if (params != null) {
            BaseBundle extras = params.extras;
            if (extras != null) {
                Object enabled = extras.get("measurementEnabled");
                // Non-Boolean or missing values leave the flag null rather than failing.
                if (enabled instanceof Boolean) {
                    this.measurementEnabledFlag = (Boolean) enabled;
                }
                Object deactivated = params.extras.get("measurementDeactivated");
                if (deactivated instanceof Boolean) {
                    this.measurementDeactivatedFlag = (Boolean) deactivated;
                }
            }
        }
        // The cheap unlocked null check skips locking once a context exists; the check is repeated
        // under the lock so only one caller installs it.
        if (sdk.FlagRegistry.contextHolder == null && this.appContext != null) {
            Object lock = sdk.FlagRegistry.lock;
            synchronized (lock) {
                if (sdk.FlagRegistry.contextHolder == null) {
                    synchronized (lock) {
                        sdk.FlagContext current = sdk.FlagRegistry.contextHolder;
                        Context applicationContext = this.appContext.getApplicationContext();
                        // Falls back to the given context when it has no separate application
                        // context.
                        if (applicationContext == null) {
                            applicationContext = this.appContext;
                        }
                        // Rebuild the shared flag context when it is missing or bound to another context
                        if (current == null || current.context != applicationContext) {
                            sdk.ProviderCache.clear();
                            sdk.StoreCache.clear();
                            synchronized (sdk.ObservedSource.class) {
                                sdk.ObservedSource source = sdk.ObservedSource.current;
                                if (source != null) {
                                    Context sourceContext = source.context;
                                    if (sourceContext != null && source.observer != null) {
                                        // The old content observer is unregistered before the
                                        // source reference is cleared, so it stops receiving
                                        // change notifications.
                                        sourceContext.getContentResolver()
                                                .unregisterContentObserver(sdk.ObservedSource.current.observer);
                                    }
                                }
                                sdk.ObservedSource.current = null;
                            }
                            sdk.ValueSource valueSource = sdk.ValueSources.create(new sdk.ContextSource(applicationContext));
                            sdk.FlagRegistry.contextHolder = new sdk.FlagContext(applicationContext, valueSource);
                            // Bumping the generation marks every value derived from the previous
                            // context as stale.
                            sdk.FlagRegistry.generation.incrementAndGet();
                        }
                    }
                }
            }
        }
        this.clock = com.google.android.gms.common.util.DefaultClock.getInstance();
        Long givenStartTime = options.startTime;
        // Without a supplied start time, construction time in wall-clock millis is used.
        this.startTime = givenStartTime != null ? givenStartTime.longValue() : System.currentTimeMillis();
        // Components receive this manager and are initialized or started before being stored in
        // their fields, so getters never see a created but uninitialized instance from this
        // constructor. Storage, settings, service manager and event logger are not assigned here,
        // so their getters throw until those fields are set.
        this.flagReader = new ConfigReader(this);
        AnalyticsComponent analyticsComponent = new AnalyticsComponent(this);
        analyticsComponent.initialize();
        this.analyticsComponent = analyticsComponent;
        Logger logger = new Logger(this);
        logger.initialize();
        this.logger = logger;
        Utils utils = new Utils(this);
        utils.initialize();
        this.utils = utils;
        supply.ManagerSupplier supplier = new supply.ManagerSupplier(this);
        this.batcher = new Batcher(supplier);
        this.telemetry = new Telemetry(this);
        Uploader uploader = new Uploader(this);
        uploader.start();
        this.uploader = uploader;
        SdkHelper sdkHelper = new SdkHelper(this);
        sdkHelper.start();
        this.sdkHelper = sdkHelper;
        DbHelper dbHelper = new DbHelper(this);
        dbHelper.start();
        this.dbHelper = dbHelper;
        Scheduler scheduler = new Scheduler(this);
        scheduler.initialize();
        this.scheduler = scheduler;
        JobScheduler jobScheduler = new JobScheduler(this);
        jobScheduler.initialize();
        this.jobScheduler = jobScheduler;
        sdk.InitParams initParams = options.params;
        boolean registerCallbacks = false;
        // Lifecycle callbacks are registered only when there are no init params or the session id
        // is zero.
        if (initParams == null || initParams.sessionId == 0L) {
            registerCallbacks = true;
        }
        if (!(this.appContext.getApplicationContext() instanceof Application)) {
            getLogger().warning.log("Application context is not an Application");
        } else {
            SdkHelper sh = getSdkHelper();
            if (((MeasurementManager) sh.owner).appContext.getApplicationContext() instanceof Application) {
                Application application = (Application) ((MeasurementManager) sh.owner).appContext
                        .getApplicationContext();
                // The callback object is created once and reused, so repeated registration refers
                // to the same instance.
                if (sh.lifecycleCallbacks == null) {
                    sh.lifecycleCallbacks = new SdkLifecycleCallbacks(sh);
                }
                if (registerCallbacks) {
                    // Unregistering first keeps the same callback from being registered twice with
                    // the application.
                    application.unregisterActivityLifecycleCallbacks(sh.lifecycleCallbacks);
                    application.registerActivityLifecycleCallbacks(sh.lifecycleCallbacks);
                    ((MeasurementManager) sh.owner).getLogger().info.log("Registered activity lifecycle callback");
                }
            }
        }
        // Scheduled last, after every final component field is assigned.
        jobScheduler.schedule(new DeferredTask(3, this, options));
    }

    /**
     * Guards `ComponentBase` getters: null yields "Component not created"; an uninitialized one
     * yields a message such as "Component not initialized: class measurement.bridge.Logger".
     */
    public static final void requireCreated(ComponentBase component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            Class type = component.getClass();
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(type)));
        }
    }

    /**
     * Params missing a source name or class are rebuilt with those and the trailing field nulled,
     * keeping timestamp, session id, enabled flag, origin and extras. A null context or null
     * application context throws before any instance is touched.
     */
    public static MeasurementManager getInstance(Context context, sdk.InitParams params, Long startTime) {
        if (params != null && (params.sourceName == null || params.sourceClass == null)) {
            params = new sdk.InitParams(params.timestamp, params.sessionId, params.enabled, params.origin, null, null, params.extras, null);
        }
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (MeasurementManager.class) {
                if (instance == null) {
                    Options opts = new Options(context, params, startTime);
                    instance = new MeasurementManager(opts);
                }
            }
        } else if (params != null) {
            BaseBundle extras = params.extras;
            if (extras != null && extras.containsKey("dataCollectionDefaultEnabled")) {
                com.google.android.gms.common.internal.Preconditions.checkNotNull(instance);
                instance.dataCollectionDefault = Boolean.valueOf(params.extras.getBoolean("dataCollectionDefaultEnabled"));
            }
        }
        com.google.android.gms.common.internal.Preconditions.checkNotNull(instance);
        return instance;
    }

    /**
     * Same checks as `requireCreated`, applied to the `Component` type.
     */
    public static final void requireCreatedComponent(Component component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            Class type = component.getClass();
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(type)));
        }
    }

    /**
     * Checks run in a fixed order and the first match wins. 1 means the flag reader reports
     * disabled, 2 deactivated, 8 inactive, 3 the analytics component says off. 4 means the
     * collection config flag is off, 5 the `measurementEnabled` extra is off, and 7 the
     * data-collection default is off. 0 means enabled, including when nothing is set. Example:
     * enabled extra false and data-collection default true gives 5, because the extra is checked
     * first.
     */
    public final int getMeasurementStatus() {
        getJobScheduler().checkThread();
        if (this.flagReader.isDisabled()) {
            return 1;
        }
        Boolean deactivated = this.measurementDeactivatedFlag;
        if (deactivated != null && deactivated.booleanValue()) {
            return 2;
        }
        getJobScheduler().checkThread();
        if (!this.measurementActive) {
            return 8;
        }
        Boolean readEnabled = getAnalyticsComponent().readEnabled();
        if (readEnabled != null) {
            return readEnabled.booleanValue() ? 0 : 3;
        }
        ConfigReader reader = this.flagReader;
        config.SharedState sharedState = ((MeasurementManager) reader.owner).sharedState;
        Boolean readBoolean = reader.readBoolean("firebase_analytics_collection_enabled");
        if (readBoolean != null) {
            return readBoolean.booleanValue() ? 0 : 4;
        }
        Boolean enabledFlag = this.measurementEnabledFlag;
        if (enabledFlag != null) {
            return enabledFlag.booleanValue() ? 0 : 5;
        }
        if (this.dataCollectionDefault != null) {
            return this.dataCollectionDefault.booleanValue() ? 0 : 7;
        }
        return 0;
    }

    /**
     * Unlike most getters, this one only checks for null and not the initialized flag.
     */
    public final AnalyticsComponent getAnalyticsComponent() {
        if (this.analyticsComponent != null) {
            return this.analyticsComponent;
        }
        throw new IllegalStateException("Component not created");
    }

    public final SdkHelper getSdkHelper() {
        requireCreatedComponent(this.sdkHelper);
        return this.sdkHelper;
    }

    public final Utils getUtils() {
        if (this.utils != null) {
            return this.utils;
        }
        throw new IllegalStateException("Component not created");
    }

    /**
     * True only for status 0; every other code counts as disabled.
     */
    public final boolean isMeasurementEnabled() {
        return getMeasurementStatus() == 0;
    }

    /**
     * Requires `initialized` to be set, otherwise it throws. A cached true is returned from then
     * on. A cached false is reused for 1000 ms and then recomputed. Example: false computed at
     * 5000 ms elapsed is returned again at 5800 ms, but at 6200 ms a full check runs.
     */
    public final boolean checkMeasurementEnabled() {
        if (!this.initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
        getJobScheduler().checkThread();
        Boolean cached = this.cachedEnabled;
        // A cached negative result is re-checked after one second
        if (cached != null && this.lastCheckTime != 0) {
            if (cached.booleanValue()) {
                return this.cachedEnabled.booleanValue();
            }
            if (Math.abs(SystemClock.elapsedRealtime() - this.lastCheckTime) <= 1000) {
                return this.cachedEnabled.booleanValue();
            }
        }
        // Stamped before the check, so a recomputation that fails still starts a new one-second
        // window.
        this.lastCheckTime = SystemClock.elapsedRealtime();
        boolean hasInternet = getUtils().hasPermission("android.permission.INTERNET");
        boolean matchesApp = false;
        boolean enabled;
        // Both network permissions are required; missing either gives false without touching the
        // package manager.
        if (hasInternet && getUtils().hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            com.google.android.gms.common.wrappers.PackageManagerWrapper checker = com.google.android.gms.common.wrappers.Wrappers.packageManager(this.appContext);
            // An instant app or overridden config counts as enabled without checking the job
            // service.
            if (!checker.isCallerInstantApp() && !this.flagReader.isOverridden()) {
                // Without the installed service the result is false regardless of the job service.
                if (!Utils.isServiceInstalled(this.appContext)) {
                    enabled = false;
                } else {
                    Context serviceContext = this.appContext;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(serviceContext);
                    // Stays 0, meaning disabled, when the package manager is null, the service is
                    // not found, or it is declared disabled.
                    int jobServiceEnabled = 0;
                    try {
                        PackageManager packageManager = serviceContext.getPackageManager();
                        if (packageManager != null) {
                            ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(serviceContext, "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                            if (serviceInfo != null && serviceInfo.enabled) {
                                jobServiceEnabled = 1;
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    enabled = jobServiceEnabled != 0;
                }
            } else {
                enabled = true;
            }
        } else {
            enabled = false;
        }
        this.cachedEnabled = enabled;
        // A positive result must also pass the app-id test. It stays true if the settings app id
        // matches the loaded settings value. If not, it stays true when a reload leaves a
        // non-empty value. Otherwise it is cached as false and rechecked after a second.
        if (this.cachedEnabled.booleanValue()) {
            Utils utils = getUtils();
            String appId = getSettings().getAppId();
            Settings settings = getSettings();
            settings.load();
            if (!utils.matchesAppId(appId, settings.value)) {
                Settings reloaded = getSettings();
                reloaded.load();
                if (!TextUtils.isEmpty(reloaded.value)) {
                    matchesApp = true;
                }
            } else {
                matchesApp = true;
            }
            this.cachedEnabled = Boolean.valueOf(matchesApp);
        }
        return this.cachedEnabled.booleanValue();
    }

    /**
     * Getters through `requireCreated` or `requireCreatedComponent` throw `IllegalStateException`
     * until the component exists and is initialized.
     */
    @Override
    public final Logger getLogger() {
        requireCreated(this.logger);
        return this.logger;
    }

    public final Storage getStorage() {
        requireCreatedComponent(this.storage);
        return this.storage;
    }

    public final Settings getSettings() {
        requireCreatedComponent(this.settings);
        return this.settings;
    }

    public final DbHelper getDbHelper() {
        requireCreatedComponent(this.dbHelper);
        return this.dbHelper;
    }

    public final EventLogger getEventLogger() {
        requireCreated(this.eventLogger);
        return this.eventLogger;
    }

    @Override
    public final JobScheduler getJobScheduler() {
        requireCreated(this.jobScheduler);
        return this.jobScheduler;
    }

    /**
     * Null check only, like `getAnalyticsComponent` and `getUtils`.
     */
    public final Telemetry getTelemetry() {
        if (this.telemetry != null) {
            return this.telemetry;
        }
        throw new IllegalStateException("Component not created");
    }

    public final ServiceManager getServiceManager() {
        requireCreatedComponent(this.serviceManager);
        return this.serviceManager;
    }

    public final Uploader getUploader() {
        requireCreatedComponent(this.uploader);
        return this.uploader;
    }

    @Override
    public final com.google.android.gms.common.util.Clock getClock() {
        return this.clock;
    }

    @Override
    public final config.SharedState getSharedState() {
        return this.sharedState;
    }

    @Override
    public final Context getAppContext() {
        return this.appContext;
    }

    /**
     * Returned without any check; assigned in the constructor before any components that depend on
     * it.
     */
    public final Batcher getBatcher() {
        return this.batcher;
    }

    public final ConfigReader getFlagReader() {
        return this.flagReader;
    }
}
