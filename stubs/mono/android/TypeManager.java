// Stand-in for the .NET for Android runtime's TypeManager: activation of a peer's managed
// counterpart is logged, tag "monodroid".
package mono.android;

import android.util.Log;

import java.util.Arrays;

public class TypeManager {
	public static void Activate(String typeName, String signature, Object instance, Object[] parameterList) {
		Log.i(Runtime.TAG, "activate " + typeName + " (" + signature + ") " + Arrays.deepToString(parameterList));
	}
}
