/*
 * Runs small self-checks of runtime basics: building a string from bytes, catching an arithmetic
 * exception, passing every primitive type through a call, array literals and StringBuilder
 * appends. Each check logs under the "MtProtect" tag and returns true on a pass; verifyAll calls
 * them in order and ignores their results.
 */
package mt.protect;

import android.util.Log;

@MTProtectTest
public class SampleTest {
	
	SampleTest(){
		Log.d("MtProtect", "class init");
	}
	
	public void verifyAll(){
		verifyStringInit();
		verifyExceptionCheck();
		verifyMethodArgCall();
		verifyArrayInit();
		dvmTest();
	}
	
	public boolean verifyStringInit(){
		Log.d("MtProtect", "string init");
		String t = new String("StringInitTest".getBytes());
		if(t.equals("StringInitTest")){
			return true;
		}
		return false;
	}
	
	public boolean verifyExceptionCheck(){
		Log.d("MtProtect", "excepioton check");
		try{
			// Integer division by zero throws ArithmeticException, so reaching the next line means
			// the check failed.
			int d = 192 / 0;
			return false;
		}catch(Exception ex){
			
		}
		return true;
	}
	
	public boolean verifyMethodArgCall(){
		Log.d("MtProtect", "method arg call");
		// Passes one value of each primitive type plus a String; the callee recurses once with
		// init true, so the values must survive two calls.
		return verifyMethodArgCallInl(false, (byte)'s', '8', .84, 48.9f, (int)38, 395l,(short)82, true, new String("F8LEFT"));
	}
	
	private boolean verifyMethodArgCallInl(boolean init, byte b, char c, double d, float f, int i, long l, short s, boolean bb, Object str){
		Log.d("MtProtect", "method arg call init");
		if(!init){
			return verifyMethodArgCallInl(true, b, c, d, f, i, l, s, bb, str);
		}else{
			// The double and float are checked within a range rather than exactly, e.g. .84 passes
			// because it lies strictly between .83 and .85.
			if(b!='s' || c!='8' || d>=.85 || d<=.83 || f>=49 || f<=48.8 || i!=38 || l!=395 || s!=82 || !bb || !(str instanceof String)){
				return false;
			}
			return true;
		}
	}
	
	public boolean verifyArrayInit(){
		Log.d("MtProtect", "array init");
		int[] da = {3, 54, 93, 36, 82, 859, 763};
		if(da.length!=7){
			return false;
		}
		else if(da[0]!=3 || da[1]!=54 || da[2]!=93 || da[3]!=36 || da[4]!=82 || da[5]!=859 || da[6]!=763){
			return false;
		}else{
			// Writes, then rereads, both end elements to confirm the stores take effect.
			da[0] = 72;
			da[6] = 48;
		}
		if(da[0]!=72 || da[6]!=48){
			return false;
		}
		return true;
	}
	
	public boolean dvmTest(){
		int a0 = 2, a1 = 8;
		// The char-array append takes offset 2 and length 8, i.e. "TestCase", so str is
		// "MTProtect:121TestCase:"; the method returns true whatever the result.
		String str = new StringBuilder().append("MTProtect")
				.append(':')
				.append(121)
				.append("iwTestCasewi".toCharArray(), a0, a1)
				.append(':').toString();
		str.substring(4);
		return true;
	}
}
