/*
 * Keeps locally stored configuration modules in step with the server. Refreshes start from the
 * constructor, forceUpdate, onForeground or a push message; refreshConfig reads the "luban"
 * module's settings and hands module lists to requestQueue, whose thread returns encrypted
 * payloads to handleResponse. handleResponse decrypts them, then verifies, stores, deletes or
 * patches each stored copy according to its operation type. It notifies updateListener on the main
 * thread through applyModule and queues each module in batcher, whose flushes send
 * acknowledgements from the executor through sendAck. delayedModules and bootDelayRunnable are
 * shared between the executor thread and the main-thread handler.
 */
package com.dianping.luban;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import com.dianping.luban.utils.BatchBuffer;
import com.dianping.luban.utils.CertManager;
import com.sankuai.ng.common.env.HostSetting;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONObject;

/**
 * 网络拉取模块
 */
class LubanUpdater {

	/**
	 * Besides selecting altHost in getHost, debug makes sendAck log its request body.
	 */
	static boolean debug;
	private static final String logTag = "luban-->";
	/**
	 * Both are in seconds; the starting values hold until refreshConfig reads the "luban" module,
	 * after which bootDelaySeconds is at least 10 and bootQueryInterval at least 30.
	 */
	private int bootQueryInterval, bootDelaySeconds;
	private UpdateThrottle throttle;
	private SharedPreferences prefs;
	/**
	 * Stored modules held back from the boot refresh, keyed by name; refreshConfig fills it on the
	 * executor, and it is drained by bootDelayRunnable on the main looper or by requestModule,
	 * hence the concurrent map.
	 */
	private Map<String, LubanModuleInfo> delayedModules;
	/**
	 * volatile because it is assigned on the executor thread but cleared and cancelled from other
	 * threads.
	 */
	private volatile Runnable bootDelayRunnable;
	private ModuleUpdater requestQueue;
	private LubanPatch patcher;
	private ModuleStore storage;
	private BatchBuffer<LubanModuleInfo> batcher;
	private ExecutorService executor;
	private ModuleChangeListener updateListener;
	private Handler delayHandler, mainHandler;
	private boolean useTls;
	/**
	 * Wall-clock milliseconds of the last full refresh, mirrored in prefs under
	 * "lastUpdateAllTime"; 0 means the value must be reloaded from prefs.
	 */
	private volatile long lastUpdateTime;

	static final String host = HostSetting.url("https://mapi.service.example");
	static final String altHost = HostSetting.url("https://mapi.service-beta.example");

	LubanUpdater(Context context) {
		bootQueryInterval = 60;
		bootDelaySeconds = 10;
		delayedModules = new ConcurrentHashMap<>();
		patcher = new LubanPatch();
		mainHandler = new Handler(Looper.getMainLooper());
		storage = new CachedModuleStore(context);
		delayHandler = new Handler(Looper.getMainLooper());
		executor = Executors.newCachedThreadPool(new ThreadFactory() {
			@Override
			public Thread newThread(@NonNull Runnable r) {
				Thread t = new Thread(r, "luban_exec_service");
				return t;
			}
		});
		// ModuleUpdater runs on its own thread, started below, and passes each payload with its
		// session key to handleResponse; any exception is logged here so it does not propagate out
		// of onData.
		requestQueue = new ModuleUpdater(new ModuleUpdater.DataCallback() {
			@Override
			public void onData(byte[] a, byte[] b) {
				try {
					LubanUpdater.this.handleResponse(a, b);
				} catch (Exception e) {
					e.printStackTrace();
					com.dianping.networklog.LoganConfig.write("luban sdk decrypt data -> error: " + e,
							12);
				}
			}
		});
		// Collects models for acknowledgement; onFlush hands each non-empty batch to the executor
		// so sendAck's blocking HTTP call runs off the flushing thread, while a null or empty
		// batch sends nothing.
		batcher = new BatchBuffer<LubanModuleInfo>(30000, true, 20) {
			@Override
			public void onFlush(final List<LubanModuleInfo> models) {
				if (models != null && models.isEmpty() == false)
					executor.execute(new Runnable() {
						@Override
						public void run() {
							LubanUpdater.this.sendAck(models);
						}
					});
			}
			@Override
			public void onTick(long delta) {

			}
		};
		// Holds only the persisted "lastUpdateAllTime" stamp.
		prefs = context.getSharedPreferences("luban_update_time_cache", 0);
		new Thread(requestQueue).start();
		// throttle must be assigned before scheduleUpdate, because refreshConfig on the executor
		// may call throttle.setInterval.
		throttle = new UpdateThrottle();
		scheduleUpdate();
		registerPushListener();
	}

	private void registerPushListener() {
		dianping.com.nvlinker.d.a("luban_data_change", new
				dianping.com.nvlinker.stub.k() {
					@Override
					public void a(String cmd, byte[] body) {
						// The body is UTF-8 JSON with moduleName, time and t. A push is dropped
						// only when the stored copy has a strictly newer timestamp, so stored 200
						// against pushed 150 is ignored while 200 against 200 proceeds. With t ==
						// 1 the module is requested even if it was never stored; with t == 0 it is
						// requested only if stored; any other t does nothing.
						try {
							String pushMessage = new String(body, "UTF-8");
							com.dianping.networklog.LoganConfig.write("luban-> receive sharkpush from cmd luban_data_change:" + pushMessage, 12);
							JSONObject sharkPushDataObj = new JSONObject(pushMessage);
							String moduleName = sharkPushDataObj.optString("moduleName", "");
							String pushTime = sharkPushDataObj.optString("time", "");
							int pushType = sharkPushDataObj.optInt("t", 0);
							// 对比模块时间戳
							LubanModuleInfo storageModuleInfo = storage.getModule(moduleName);
							// Long.valueOf is reached only when a stored copy exists; a
							// non-numeric time then throws into the catch below and the push is
							// dropped.
							if(storageModuleInfo != null && Long.valueOf(storageModuleInfo.timeStamp) > Long.valueOf(pushTime)){
								//本地缓存新，不需要更新
								return;
							}

							if(pushType == 1){
								requestModule(moduleName,storageModuleInfo!=null?storageModuleInfo.moduleParam:null);
							}else if(pushType == 0){
								if(storageModuleInfo != null) {
									requestModule(moduleName, storageModuleInfo.moduleParam);
								}
							}
						}catch (Exception e){
							e.printStackTrace();
						}
					}

					@Override
					public void a(String cmd, int errorType, String error) {
						Log.e(logTag, "shark push command:" + cmd + " throws error code:" + errorType + "  errorMsg:" + error);
					}
				}
		);
	}

	/**
	 * Runs refreshConfig off the calling thread and discards any exception it throws.
	 */
	private void scheduleUpdate() {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					refreshConfig();
				} catch (Exception ignored) {
				}

			}
		});
	}

	/**
	 * Zeroing lastUpdateTime makes refreshConfig reload the persisted time instead of trusting the
	 * in-memory one. requestQueue.sleeping is set before the task is queued, so it is already set
	 * when refreshConfig checks isSleeping().
	 */
	void forceUpdate() {
		lastUpdateTime = 0;
		requestQueue.sleeping = true;
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					refreshConfig();
				} catch (Exception ignored) {
				}
			}
		});
	}

	/**
	 * This runs only when logSwitch.isEnabled("luban", true) is true and either bootQueryInterval has
	 * passed or the queue is sleeping. It reads the "luban" config and queues the boot modules and
	 * all stored modules, holding back bootDelayModules.
	 */
	private void refreshConfig() {
		// 判断命令是否可运行
		com.dianping.logreportswitcher.LogReportSwitcher logSwitch = com.dianping.logreportswitcher.LogReportSwitcher
				.getInstance();
		if (logSwitch.isEnabled("luban", true)) {

			// When prefs holds no saved value, the difference below is the whole epoch time, so
			// the first refresh after install runs.
			if (lastUpdateTime == 0) {
				lastUpdateTime = prefs.getLong("lastUpdateAllTime", 0);
			}
			// bootQueryInterval is in seconds; with 30, a refresh at t=100000 ms blocks further
			// ones until after t=130000 ms unless the queue reports sleeping.
			if (System.currentTimeMillis() - lastUpdateTime > bootQueryInterval * 1000 || requestQueue.isSleeping()) {
				// The time is stamped and saved before fetching, so later calls within the window
				// are skipped even if this fetch yields nothing.
				lastUpdateTime = System.currentTimeMillis();
				prefs.edit().putLong("lastUpdateAllTime", lastUpdateTime)
						.apply();
				// getModuleData returns the stored "luban" module only when it was stored with
				// null params; otherwise it returns null and queues a request, and every setting
				// below keeps its previous value.
				JsonObject configJson = getModuleData("luban", null);
				List bootModules = null;
				List bootDelayModules = null;
				if (configJson != null) {
					Log.d("lubanconfig", configJson.toString());
					Gson gson = new Gson();
					bootModules = gson.fromJson(configJson
							.getAsJsonArray("bootModules"),
							new TypeToken<List<String>>() {
							}.getType());
					bootDelayModules = gson.fromJson(configJson.getAsJsonArray("bootDelayModules"),
							new TypeToken<List<String>>() {
							}.getType());
					// A missing bootDelaySeconds defaults to 1, which the next line raises to 10;
					// a value of 25 stays 25.
					bootDelaySeconds = configJson.has("bootDelaySeconds") ? configJson.get("bootDelaySeconds")
							.getAsInt() : 1;
					bootDelaySeconds = bootDelaySeconds >= 10 ? bootDelaySeconds : 10;
					// A missing bootQueryInterval defaults to 30; a value of 12 is raised to 30.
					bootQueryInterval = configJson.has("bootQueryInterval") ? configJson.get("bootQueryInterval")
							.getAsInt() : 30;
					bootQueryInterval = bootQueryInterval >= 30 ? bootQueryInterval : 30;

					// configRefreshInterval is scaled by 1000 because the throttle compares it
					// against millisecond timestamps.
					if (configJson.has("configRefreshInterval"))
						throttle.setInterval(configJson.get("configRefreshInterval")
								.getAsInt() * 1000);

					// 设置ack
					if (configJson.has("ackDelayMax") && configJson.has("ackDelayTime"))
						batcher.configure(configJson.get("ackDelayTime").getAsInt(),
								configJson.get("ackDelayMax").getAsInt() * 1000);

					// lubanDelayTime is scaled by 1000 before it reaches requestQueue.
					if (configJson.has("lubanDelayTime"))
						requestQueue.scheduleDelayed(configJson.get("lubanDelayTime").getAsInt() * 1000);

					// usetls decides whether sendAck encrypts its body; when the key is absent,
					// the previous value stays.
					if (configJson.has("usetls")) {
						useTls = configJson.get("usetls").getAsBoolean();
					}
				}

				// Boot modules go first, each without data but carrying its stored dataVersion,
				// timeStamp, moduleParam and utm when a stored copy exists; a boot module never
				// stored is sent by name only.
				List<LubanModuleInfo> modules = new ArrayList<>();
				if (bootModules != null) {
					for (String moduleName : (List<String>) bootModules) {
						if (TextUtils.isEmpty(moduleName))
							continue;

						LubanModuleInfo module = new LubanModuleInfo();
						module.moduleName = moduleName;
						LubanModuleInfo curModule = storage.getModule(moduleName);
						if (curModule != null) {
							module.dataVersion = curModule.dataVersion;
							module.timeStamp = curModule.timeStamp;
							module.moduleParam = curModule.moduleParam;
							module.utm = curModule.utm;
						}
						modules.add(module);
					}
				}

				List<LubanModuleInfo> curModules = storage.getAll();
				if (curModules.size() > 0) {
					for (LubanModuleInfo module : curModules) {
						// Boot modules were already added above, so their stored copies are
						// skipped to avoid queueing a module twice.
						if (bootModules != null && bootModules.contains(module.moduleName)) {
							continue;
						}
						// Clears data on each entry from getAll before it is queued or held back.
						module.data = null;
						if (bootDelayModules != null && bootDelayModules.contains(module.moduleName)) {
							delayedModules.put(module.moduleName, module);
						} else {
							modules.add(module);
						}
					}
				}

				if (modules.size() > 0) {
					requestQueue.onModulesUpdate(modules);
				}

				// delayedModules may still hold entries from an earlier run. After
				// bootDelaySeconds, the runnable sends every entry still present in one batch and
				// clears the map; requestModule can take entries out before then.
				if (!delayedModules.isEmpty()) {
					bootDelayRunnable = new Runnable() {
						@Override
						public void run() {
							Log.d(logTag, "bootDelayPullModuleRunnable start run.");
							requestQueue.onModulesUpdate(new ArrayList<>(delayedModules.values()));
							delayedModules.clear();
							bootDelayRunnable = null;
						}
					};
					// Seconds are converted to milliseconds, so with the minimum of 10 the
					// held-back modules go out 10000 ms later on the main looper.
					delayHandler.postDelayed(bootDelayRunnable, bootDelaySeconds * 1000);
				}
			}
		}
	}

	/**
	 * Turns one module request into a queue entry. A held-back boot module with equal params is
	 * removed from delayedModules and sent at once through onModuleUpdate, and the pending
	 * runnable is cancelled once nothing is left for it. Otherwise, a stored copy with equal
	 * params supplies dataVersion, timeStamp and utm, and the entry goes through
	 * onModuleDelayedUpdate. With no such copy, the entry carries only its name and params and
	 * goes through onModuleUpdate.
	 */
	void requestModule(String moduleName,
					   Map<String, String> param) {
		LubanModuleInfo module = this.delayedModules.get(moduleName);
		if (module != null
				&& LubanModuleInfo.mapIsEquals(param,
				module.moduleParam)) {
			this.delayedModules.remove(moduleName);
			if (delayedModules.isEmpty() && bootDelayRunnable != null)
				delayHandler.removeCallbacks(bootDelayRunnable);

		} else
			module = null;

		boolean delayed = false;
		if (module == null) {
			module = new LubanModuleInfo();
			module.moduleName = moduleName;
			LubanModuleInfo curModule = storage.getModule(moduleName);
			if (curModule != null
					&& LubanModuleInfo.mapIsEquals(param,
							curModule.moduleParam)) {
				module.dataVersion = curModule.dataVersion;
				module.timeStamp = curModule.timeStamp;
				module.utm = curModule.utm;
				delayed = true;
			}
			// param is set even when it differs from the stored params, so the request asks for
			// the caller's variant.
			module.moduleParam = param;
		}

		if (delayed)
			requestQueue.onModuleDelayedUpdate(module);
		else
			requestQueue.onModuleUpdate(module);
	}

	JsonObject getModuleData(String moduleName,
			Map<String, String> param) {
		return loadModuleData(moduleName, param, true);
	}

	/**
	 * Returns stored data only when the stored params equal the requested ones, and then lets the
	 * throttle decide on a background refresh. A missing or mismatched module yields null and,
	 * when force is true, a fetch whose result arrives later through handleResponse and
	 * updateListener.
	 */
	JsonObject loadModuleData(String moduleName,
			Map<String, String> param, boolean force) {
		JsonObject ret = null;
		LubanModuleInfo module = storage.getModule(moduleName);
		if (module != null) {
			if (LubanModuleInfo.mapIsEquals(module.moduleParam, param)) {
				throttle.updateIfDue(moduleName, param);
				ret = module.data;
			} else if (force)
				requestModule(moduleName, param);
		} else if (force)
			requestModule(moduleName, param);

		return ret;
	}

	List<LubanModuleInfo> getAllModules() {
		return storage.getAll();
	}

	/**
	 * The decrypted JSON's "m" entry holds the module list. It is re-serialized and read by a
	 * second Gson whose adapter turns each string "d1" into an object and adds "md5", the short
	 * hash of the original string.
	 */
	private void handleResponse(byte[] data, byte[] sessionKey)
			throws Exception {
		String jsonText = CryptoUtil2.decrypt(data, sessionKey);
		com.dianping.networklog.LoganConfig.write("luban Response data " + jsonText, 12);
		Gson gson = new Gson();
		Map<String, Object> obj = gson.fromJson(jsonText,
				new TypeToken<Map<String, Object>>() {
				}.getType());
		java.lang.reflect.Type type = new TypeToken<List<LubanModuleInfo>>() {
		}.getType();
		Gson gsonNew = new GsonBuilder().registerTypeAdapter(type,
				new JsonDeserializer() {
					@Override
					public Object deserialize(JsonElement json,
											  java.lang.reflect.Type typeOfT, JsonDeserializationContext context)
							throws JsonParseException {
						return deserializeModules(json, typeOfT, context);
					}

					public List<LubanModuleInfo> deserializeModules(
							JsonElement json, java.lang.reflect.Type typeOfT,
							JsonDeserializationContext context)
							throws JsonParseException {
						JsonArray jsonArray = null;
						if (json.isJsonArray())
							jsonArray = json.getAsJsonArray();
						if (jsonArray != null) {
							JsonElement jsonElement = null;
							JsonObject jObject = null;
							JsonParser jsonParser = new JsonParser();
							String d1Value = null;
							int length = jsonArray.size();
							for (int i = 0; i < length; i++) {

								jsonElement = jsonArray.get(i);
								jObject = jsonElement.getAsJsonObject();
								// "d1" arrives as a JSON string; replace it with the parsed object and record its md5
								if (jObject.has("d1")) {
									d1Value = jObject.get("d1").getAsString();
									jObject.add("d1",
											jsonParser.parse(d1Value)
													.getAsJsonObject());
									jObject.addProperty("md5",
													Md5Util.shortMd5(d1Value));
								}
							}

						}
						// The adapter edits the JsonObjects in place, so plain Gson then reads the
						// modified tree into LubanModuleInfo objects.
						return new Gson().fromJson(json, typeOfT);
					}

				}).create();

		Log.d("luban_data", "Raw:  " + gson.toJson(obj.get("m")));
		List<LubanModuleInfo> models = gsonNew.fromJson(
				gson.toJson(obj.get("m")), type);
		for (LubanModuleInfo module : models) {
			// Entries without a name or dataVersion skip all handling, but their fields are still
			// cleared and they are still acknowledged below.
			if (module.moduleName != null && module.dataVersion != null) {
			if (module.moduleName.equals("abtest") && TextUtils.isEmpty(module.utm)) {
				com.dianping.networklog.LoganConfig.write("luban->receive abtest utm is null !!! body :: " + module.data,12);
			}
			// Each named response stamps the throttle, so loadModuleData will not start another
			// refresh of this module within the interval.
			throttle.markUpdated(module.moduleName);
			int option = module.opType;
			com.dianping.networklog.LoganConfig.write(module.moduleName + " optype:  " + option + "  param: " + gson.toJson(module),12);
			// For opType 0, the stored copy is kept only if its md5 equals the short hash of its
			// data and its dataVersion equals the response's; otherwise it is deleted and fetched
			// again.
			if (option == 0) {
				LubanModuleInfo curModule = storage
						.getModule(module.moduleName);
				boolean vaild = false;
				if (curModule == null || curModule.md5 == null
						|| curModule.data == null
                        || curModule.md5.equals(Md5Util
                        .shortMd5(curModule.data.toString())) == false
                        || module.dataVersion.equals(curModule.dataVersion) == false)
					vaild = true;

				if (vaild) {
					storage.removeModule(module.moduleName);
					requestModule(module.moduleName, module.moduleParam);
				}

			} else if (option == 1) {
				// opType 1 carries full data; a response without data is reported as error -1 in
				// the ack instead of being stored.
				if (module.data != null) {
					applyModule(module);
				}else{
					module.error = -1;
				}
			} else if (option == 2) {
				// opType 2 deletes the stored module without notifying updateListener.
				storage.removeModule(module.moduleName);
			} else if (option == 5) {
				// opType 5 needs a stored copy with md5 and data; without one, the whole module is
				// requested again.
				LubanModuleInfo curModule = storage
						.getModule(module.moduleName);
				if (curModule != null && curModule.md5 != null
						&& curModule.data != null) {
					// With no patch, only the version changes: the stored copy is saved again
					// under the new dataVersion when its md5 equals oldMd5, and otherwise the ack
					// reports -2.
					if (TextUtils.isEmpty(module.patch))
						if (curModule.md5.equals(module.oldMd5)) {
							curModule.oldVersion = curModule.dataVersion;
							curModule.dataVersion = module.dataVersion;
							applyModule(curModule);
						} else {
							module.error = -2;
						}
					else {
						// The parsed patches are applied to the stored data's string form. An
						// empty patch list reports -3 and any throw reports -4; a result whose
						// short hash differs from oldMd5 reports -5 and is not stored.
						module.oldVersion = curModule.dataVersion;
						try {
							List<LubanPatch.Patch> curPatch = patcher
									.parsePatch(module.patch);
							if (curPatch.size() > 0) {
								Object[] res = patcher.applyPatch(
										(LinkedList<LubanPatch.Patch>) curPatch,
										curModule.data.toString());

								// res[0] holds the patched text, which must parse as a JSON
								// object.
								module.data = new JsonParser().parse(
										(String) res[0]).getAsJsonObject();
								String newMd5 = Md5Util
										.shortMd5(module.data.toString());

								if (module.oldMd5.equals(newMd5)) {
									module.md5 = newMd5;
									applyModule(module);
								} else {
									module.error = -5;
								}
							} else
								module.error = -3;
						} catch (Throwable e) {
							module.error = -4;
						}
					}
				} else
					requestModule(module.moduleName, module.moduleParam);
			}
			}
			// These fields are cleared before acknowledging, and Gson leaves null fields out, so
			// the ack omits payloads, patches and params.
			module.data = null;
			module.patch = null;
			module.moduleParam = null;
		}

		// The buffer starts on the first response; every model, including those with error codes,
		// is added for acknowledgement.
		if (batcher.isRunning() == false)
			batcher.start(false);
		batcher.addAll(models, true);
	}

	/**
	 * Stores the module, then notifies on the main thread only when its data or params differ from
	 * the previously stored copy. That copy is read before putModule so the comparison is not made
	 * against the new value. Null or JSON-null data is neither stored nor announced.
	 */
	private void applyModule(LubanModuleInfo module) {
		if (module.data != null && !module.data.isJsonNull()) {
			final LubanModuleInfo curModule = storage.getModule(module.moduleName);
			storage.putModule(module.moduleName, module);
			final JsonObject data = module.data;
			final String moduleName = module.moduleName;
			if (curModule == null
					|| curModule.data == null
					|| !curModule.data.equals(data)
					|| !LubanModuleInfo.mapIsEquals(module.moduleParam,
							curModule.moduleParam))
				if (updateListener != null) {
					this.runOnMainThread(new Runnable() {
						public void run() {
							LubanUpdater.this.updateListener.onModuleChanged(moduleName, data);
						}
					});
				}

		}
	}

	/**
	 * Runs the task inline when already on the main looper and posts it otherwise, so listeners
	 * are always called on the main thread.
	 */
	private void runOnMainThread(Runnable run) {
		if (Looper.myLooper() == Looper.getMainLooper())
			run.run();
		else
			mainHandler.post(run);
	}

	void setUpdateListener(ModuleChangeListener listener) {
		updateListener = listener;
	}

	/**
	 * Sends one batch of acknowledgements; failures are only logged, and the models are not queued
	 * again.
	 */
	private void sendAck(final List<LubanModuleInfo> models) {

		// Besides the models under "m", the body carries the app id and version from LubanService
		// and the unionid from its callback.
		Map<String, Object> reqParam = new HashMap();

		reqParam.put("a", String.valueOf(LubanService.appId));
		reqParam.put("a1", LubanService.appVersion);
		reqParam.put("s", "2.2.12");
		reqParam.put("p", "1");
		reqParam.put("u", LubanService.unionidCallback.getUnionid());

		reqParam.put("m", models);

		InputStream inputStream = null;
		ByteArrayOutputStream byteArrayOutputStream = null;
        HttpURLConnection conn;
        try {

			/******event trace start********/
			for(LubanModuleInfo info : models){
				if(info.moduleName.equals("abtest") && TextUtils.isEmpty(info.utm)){
					com.dianping.networklog.LoganConfig.write("luban->ack abtest utm is null !!! body :: "+info.data, 12);
				}
			}
			/*******event trace end*********/

			URL url = LubanService.urlFactory.createUrl(getHost() + "/luban/ackluban.bin");

			conn = (HttpURLConnection) url.openConnection();

			conn.setRequestMethod("POST");     //设置请求方法为post
            conn.setRequestProperty("Content-Type", "application/json");
            String postBody = new Gson().toJson(reqParam);

            byte[] toby = null;
            // If encrypt returns null, the plain JSON body is sent instead, as the check below
            // handles.
            if (useTls) {
                toby = CertManager.getCertHandler().encrypt(postBody.getBytes(), conn);
            }
            OutputStream os = conn.getOutputStream();
            if (debug) {
                Log.d(logTag, "postbody for ack models : " + postBody);
            }

			com.dianping.networklog.LoganConfig.write("postbody for ack models : " + postBody, 12);
            if (useTls && toby != null) {
                os.write(toby);
            } else {
                os.write(postBody.getBytes());
            }
            os.close();

            // For status 400 and above, getInputStream throws IOException, which the catch below
            // logs as an ack failure after the status has already been logged.
            int code = conn.getResponseCode();
            if (code == 200) {
				com.dianping.networklog.LoganConfig.write("luban-> ack finish.", 12);
            } else {
				com.dianping.networklog.LoganConfig.write("luban-> ack failed. code=" + code, 12);
			}

            inputStream = conn.getInputStream();
            // The loop copies the whole response regardless of the buffer's length.
            byte[] buffer = dianping.com.nvtls.x.d.a().a(4 << 8);
            if (inputStream != null) {
                byteArrayOutputStream = new ByteArrayOutputStream();
                int readCount;
                while ((readCount = inputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, readCount);
                }
				buffer = byteArrayOutputStream.toByteArray();
				// Decryption needs TLS on, a 200 status and a non-empty tls-meta header; otherwise
				// the raw bytes are logged.
				if (useTls && code == 200 && !TextUtils.isEmpty(conn.getHeaderField("tls-meta"))) {
					buffer = CertManager.getCertHandler().decrypt(buffer, conn.getHeaderField("tls-meta"));
				}
				com.dianping.networklog.LoganConfig.write("luban-> ack result " + new String(buffer), 12);
            }
		} catch (IOException e) {
			com.dianping.networklog.LoganConfig.write("luban-> ack failed. err:" + e, 12);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (byteArrayOutputStream != null) {
				try {
					byteArrayOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * debug sends every ack to altHost.
	 */
	private String getHost() {
		return debug ? altHost : host;
	}

	/**
	 * Only a false argument starts a full refresh, which refreshConfig still skips inside
	 * bootQueryInterval unless the queue reports sleeping.
	 */
	void onForeground(boolean foreground) {
		if (!foreground) {
			Log.d(logTag, "app run in foreground,start update all module.");
			scheduleUpdate();
		}
	}
}
