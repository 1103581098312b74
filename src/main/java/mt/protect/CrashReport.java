/*
 * Sends device and app status records as JSON over HTTP POST to an endpoint whose address is
 * stored Base64-encoded. reportMachineError and reportMachineSuccess build an "insert" record and
 * post it on a new thread without waiting for a reply. isUnsupportMachine posts a "search" record
 * on the calling thread through report and maps the reply to 1, 0 or -1. report is the shared
 * transport: it returns the response body only on HTTP 200 and null otherwise. An AES-CBC helper
 * and a sign lookup through UpdateConfig sit alongside.
 */
package mt.protect;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import mt.protectinl.UpdateConfig;

import org.json.JSONObject;

@MTProtectSkip
public class CrashReport {
	/**
	 * The endpoint address, Base64 encoded; each sender decodes it with NO_WRAP and builds a
	 * String from it in the platform default charset before posting.
	 */
	private static final String mUri = "aHR0cHM6Ly9hcHBzZWMtbW9iaWxlLm1laXR1YW4uY29tL2NyYXNoL3Yy";
	/**
	 * Sent as the mtpVersion field in all three request bodies.
	 */
	private static final String mtVersion = "1.2.3";
	
	/**
	 * Encrypts with AES in CBC mode with PKCS5 padding and returns Base64 without line breaks. Key
	 * and IV bytes come from getBytes() in the platform default charset, so the key must encode to
	 * 16, 24 or 32 bytes and the IV to 16 bytes, or init throws; the plaintext is encoded with the
	 * given charset name.
	 */
	public static String encrypt(String plainText, String charset, String key, String iv)
			throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		byte[] keyBytes = key.getBytes();
		SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
		IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
		cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
		return Base64.encodeToString(cipher.doFinal(plainText.getBytes(charset)), Base64.NO_WRAP);
	}
	
	/**
	 * Substitutes "Unknown" for a null sign, so callers always get a non-null string.
	 */
	public static String getNetSign(Context context, String appkey, String pkgName){
		UpdateConfig m = new UpdateConfig(context);
		String sign = m.getSign(appkey, pkgName);
		if(sign==null){
			return "Unknown";
		}
		return sign;
	}
	
	/**
	 * Posts data and returns the response body, or null on any non-200 status or exception;
	 * failures are printed and never rethrown.
	 */
	public static String report(String uri, String contentType, String data){
		HttpURLConnection conn = null;
		try {
			URL url = new URL(uri);
			conn = (HttpURLConnection) url.openConnection();
			// Only connecting is bounded, at 5 seconds; reading keeps the connection's default
			// timeout.
			conn.setConnectTimeout(5000);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", contentType);
			byte[] body = data.getBytes(Charset.defaultCharset());
			conn.setRequestProperty("Content-Length", body.length+"");
			conn.setDoOutput(true);
			conn.getOutputStream().write(body);
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream in = conn.getInputStream();
				StringBuilder builder = new StringBuilder();
				byte[] buf = new byte[1024];
				int size = 0;
				// Reads in 1 KB chunks until read returns -1 at end of stream.
				do {
					size = in.read(buf);
					if(size>0){
						builder.append(new String(buf, 0, size, Charset.defaultCharset()));
					}
				} while (size > 0);
				String response = builder.toString();
				builder.toString();
				return response;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// Runs on every path, including after the successful return above.
			if (conn != null) {
				conn.disconnect();
			}
		}
		return null;
	}
	
	/**
	 * Fire-and-forget: the response and any failure are discarded, so the caller never blocks on
	 * the network.
	 */
	public static void reportInThread(final String uri, final String contentType, final String data){
		new Thread(new Runnable() {
			@Override
			public void run() {
				report(uri, contentType, data);
			}
		}).start();
	}
	
	/**
	 * Builds an insert record with startSuccess "false" and crashInfo joined with '|', e.g.
	 * package "pkg", version "1.0" and error "oom" give "pkg|1.0|oom".
	 */
	public static void reportMachineError(String errorInfo, android.content.Context context){
		String deviceType = android.os.Build.MODEL; 
        String osVersion = Build.VERSION.RELEASE;
		String appPkgName = context.getPackageName();
		String appVersionName; 
		try { 
			appVersionName = context.getPackageManager().getPackageInfo(appPkgName, 0).versionName;
	    } catch (Exception e) { 
	    	appVersionName = "Unknown";
	    }
		Map<String, String> sqlValuesData = new java.util.HashMap<String, String>();
		sqlValuesData.put("deviceType", deviceType);
		sqlValuesData.put("osVersion", osVersion);
		sqlValuesData.put("mtpVersion", mtVersion);
		sqlValuesData.put("startSuccess", "false");
		sqlValuesData.put("crashInfo", appPkgName+"|"+appVersionName+"|"+errorInfo);
		Map<String, Object> sqlData = new java.util.HashMap<String, Object>();
		sqlData.put("type", "insert");
		sqlData.put("data", sqlValuesData);
		// Serializes to {"type":"insert","data":{...}}; key order follows HashMap iteration, so it
		// is not fixed.
		String data = new org.json.JSONObject(sqlData).toString();
		reportInThread(new String(Base64.decode(mUri, Base64.NO_WRAP)), "application/json", data);
	}
	
	/**
	 * Same record as the error report but with startSuccess "true" and an empty crashInfo; it
	 * needs no Context because no package details are sent.
	 */
	public static void reportMachineSuccess(){
		String deviceType = android.os.Build.MODEL; 
	    String osVersion = Build.VERSION.RELEASE;
		
		Map<String, String> sqlValuesData = new java.util.HashMap<String, String>();
		sqlValuesData.put("deviceType", deviceType);
		sqlValuesData.put("osVersion", osVersion);
		sqlValuesData.put("mtpVersion", mtVersion);
		sqlValuesData.put("startSuccess", "true");
		sqlValuesData.put("crashInfo", "");
		Map<String, Object> sqlData = new java.util.HashMap<String, Object>();
		sqlData.put("type", "insert");
		sqlData.put("data", sqlValuesData);
		String data = new org.json.JSONObject(sqlData).toString();
		reportInThread(new String(Base64.decode(mUri, Base64.NO_WRAP)), "application/json", data);
	}
	
	// 1: unsupport, 0: support, -1: unknown
	public static int isUnsupportMachine(){
		String deviceType = android.os.Build.MODEL; 
	    String osVersion = Build.VERSION.RELEASE;
		
		Map<String, String> sqlValuesData = new java.util.HashMap<String, String>();
		sqlValuesData.put("deviceType", deviceType);
		sqlValuesData.put("osVersion", osVersion);
		sqlValuesData.put("mtpVersion", mtVersion);		
		Map<String, Object> sqlData = new java.util.HashMap<String, Object>();
		sqlData.put("type", "search");
		// A search record carries only the device, OS and version fields, without startSuccess or
		// crashInfo.
		sqlData.put("data", sqlValuesData);
		String data = new org.json.JSONObject(sqlData).toString();
		String result = report(new String(Base64.decode(mUri, Base64.NO_WRAP)), "application/json", data);
		if(result==null){
			return -1;
		}
		try{
			org.json.JSONObject robj = new org.json.JSONObject(result);
			String status = robj.getString("status");
			String ddata = robj.getString("result");
			// Returns 1 only when status is "success" and result is the string "true"; any other
			// parsed reply yields 0, while a missing key or malformed JSON yields -1.
			if(TextUtils.equals(status, "success") && TextUtils.equals(ddata, "true")){
				return 1;
			}else{
				return 0;
			}
		}catch(Throwable t){
			return -1;
		}
	}
}
