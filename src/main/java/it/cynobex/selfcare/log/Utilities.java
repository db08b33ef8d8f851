package it.cynobex.selfcare.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import it.cynobex.selfcare.CacheConstants;
import it.cynobex.selfcare.CustomApplication;
import it.cynobex.selfcare.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.springframework.http.HttpHeaders;

public class Utilities {

	/***
	 * Metodo che restituisce lo stricng usato agli effetti nel nome della directory dei drawable corretti in base
	 * al device.
	 * @param context
	 * @return la stringa che identifica il density qualifier
	 */
	public static String getDensityQualifier(Context context){
		String currentDensityDpi = "";
		int densityDpi = context.getResources().getDisplayMetrics().densityDpi;

		boolean isTablet = context.getResources().
				getBoolean(R.bool.is_tablet);
		if (isTablet) {
			switch (densityDpi) {
				case DisplayMetrics.DENSITY_XHIGH:
					currentDensityDpi = "xhdpi";
					break;
				case DisplayMetrics.DENSITY_XXXHIGH:
					currentDensityDpi = "xhdpi";
					break;
				case DisplayMetrics.DENSITY_XXHIGH:
					currentDensityDpi = "xhdpi";
					break;
				default:
					currentDensityDpi = "hdpi";
					break;
			}
		} else {
			switch (densityDpi) {
				case DisplayMetrics.DENSITY_HIGH:
					currentDensityDpi = "hdpi";
					break;
				case DisplayMetrics.DENSITY_XHIGH:
					currentDensityDpi = "xhdpi";
					break;
				case DisplayMetrics.DENSITY_XXHIGH:
					currentDensityDpi = "xxhdpi";
					break;
				case DisplayMetrics.DENSITY_XXXHIGH:
					currentDensityDpi = "xxxhdpi";
					break;
				default:
					currentDensityDpi = "mdpi";
					break;
			}
		}
		return currentDensityDpi;
	}

	/***
	 * Metodo che restituisce lo stringa salvata in SHARED PREFERENCE con l'AES criptata
	 * @param name il nome del campo
	 * @return lo stringa decriptato
	 */
	public static String getStringFromPreferences(String name) {
		// Returns "" when the key is missing, when the stored value is empty, or when decryption
		// throws. Errors are logged and never passed to the caller.
		String temp = "";
		SharedPreferences settings = CustomApplication.getInstance().getSharedPreferences(CustomApplication.PREFERENCES_NAME, Context.MODE_PRIVATE);
		// costruisco la cipherKey
		byte[] cipherKey = getCipherKey("zuppa","soup");
		try {
			if (settings.getString(name, "")!=null && !settings.getString(name, "").isEmpty()){
				// stampo e ritorno il valore decriptato
				temp = AesHexUtil.decryptHex(cipherKey, settings.getString(name, ""));
			}
		} catch (Exception e) {
			AppLog.logError("Utilities.getStringFromPreferences",e);
		}
		return temp;
	}

	/***
	 * Metodo che effettua l'operazione contraria allo scope della funzione expand
	 * @param view la view su cui si richiede di applicare lo scope della funzione
	 */
	public static void collapseView(final View view) {
		// Before Lollipop the view is hidden at once, with no animation.
		if(Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP){
			view.setVisibility(View.GONE);
		}
		else{
			final int initialHeight = view.getMeasuredHeight();

			Animation a = new Animation() {
				@Override
				protected void applyTransformation(float interpolatedTime, Transformation t) {
					// On the last frame the view is set to GONE instead of being left at height 0,
					// so it stops taking layout space.
					if (interpolatedTime == 1) {
						view.setVisibility(View.GONE);
					}
					else {
						view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
						view.requestLayout();
					}
				}

				@Override
				public boolean willChangeBounds() {
					return true;
				}
			};
			// Duration in ms equals the height in dp, so collapsing runs at 1dp/ms. For example,
			// 300px at density 2.0 gives 150 ms.
			a.setDuration((int)(initialHeight / view.getContext().getResources().getDisplayMetrics().density));
			view.startAnimation(a);
		}
	}

	/***
	 * Metodo che effettua l'animazione =onScreen/disapare dell'elemento view
	 * @param view la view su cui si richiede di applicare lo scope della funzione
	 * @param finalHeight l'altezza fissata per l'animazione
	 */
	public static void expandView(final View view, final int finalHeight) {

		if(Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP){
			view.setVisibility(View.VISIBLE);
		}
		else{
			// Measures the natural content height at the parent's exact width. The view must
			// already have a parent View, or this cast fails.
			view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			final int measuredHeight = view.getMeasuredHeight();
			// The height is set before the view is made visible. The first animation frame then
			// drives it from 0 up to measuredHeight.
			view.getLayoutParams().height = finalHeight;
			view.setVisibility(View.VISIBLE);

			Animation a = new Animation() {
				@Override
				protected void applyTransformation(float interpolatedTime, Transformation t) {
					// Intermediate frames grow toward the measured height. The last frame snaps to
					// finalHeight, which can differ from measuredHeight.
					view.getLayoutParams().height = interpolatedTime == 1
							? finalHeight
							: (int)(measuredHeight * interpolatedTime);
					view.requestLayout();
				}

				@Override
				public boolean willChangeBounds() {
					return true;
				}
			};

			// Expansion speed of 1dp/ms
			a.setDuration((int)(measuredHeight / view.getContext().getResources().getDisplayMetrics().density));
			view.startAnimation(a);
		}
	}

	/***
	 * Metodo che verifica se la connessione internet e' disponibile
	 * @return flag true o false
	 */
	public static boolean isNetworkConnected() {
		// Returns true as soon as any network reports connected, and false when none do or the
		// list is empty.
		ConnectivityManager cm = (ConnectivityManager) CustomApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo [] info = cm.getAllNetworkInfo();
		for (NetworkInfo infos : info) {
			if (infos.isConnected()){
				return true;
			}
		}
		return false;
	}

	/***
	 * Metodo che inserisce in SHARED PREFERENCE uno stringa criptata
	 * @param name il nome del campo
	 * @param value lo stringa da memorizzare
	 * @return il valore da restutuire
	 */
	public static boolean putStringInPreferences(String name, String value) {
		// Returns the synchronous commit result. It is false if encryption throws, and then
		// nothing is written.
		boolean temp = false;

		SharedPreferences settings = CustomApplication.getInstance().getSharedPreferences(CustomApplication.PREFERENCES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		
		byte[] cipherKey = getCipherKey("zuppa","soup");
            	try {
			String encryptedData = AesHexUtil.encryptToHex(cipherKey, value);
			editor.putString(name, encryptedData);
			temp = editor.commit();
	        } catch (Exception e) {
	        	AppLog.logError("Utilities.putStringInPreferences", e);
	        }
		return temp;
	}

	/***
	 * Metodo che restituisce la chiave di criptaggio
	 * @param str stringhe variabili, concatenate ma non usate per la chiave
	 * @return la chiave da applicare
	 */
	public static byte[] getCipherKey(String ... str) {

		String cipherKey = "";
		for(int i=0; i<str.length; i++){
			cipherKey += str[i];
		}

	    byte[] byteKey = new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		return byteKey;
	}

	/***
	 * Metodo che restituisce la tipologia di device
	 * @param context il context dell'ui
	 * @return la stringa di deviceType
	 */
	public static String getDeviceType(Context context){
		boolean isTablet = context.getResources().
				getBoolean(R.bool.is_tablet);
		return  isTablet ? "tablet" : "smartphone";
	}

	/***
	 * Metodo che restutuisce deformatta la data dal payload del server
	 * @param unformatted la str non formattata
	 * @param format il schema di formattaggio della data
	 * @return la data formattata
	 */
	public static String formatServerDate(String unformatted, String format) {
		// Server dates are read as GMT. The output format has no time zone set, so it uses the
		// device default zone. The Italian locale applies to month and day names.
		SimpleDateFormat dateFormat = new SimpleDateFormat(CustomApplication.getInstance().getString(R.string.date_formatter_server), Locale.ITALIAN);
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		SimpleDateFormat newFormat = new SimpleDateFormat(format, Locale.ITALIAN);
		String response = "";
		try {
			response = newFormat.format(dateFormat.parse(unformatted));
		} catch (ParseException e) {
			e.printStackTrace();
			// Retries once with the alternate server pattern. If both patterns fail, "" is
			// returned.
			dateFormat = new SimpleDateFormat(CustomApplication.getInstance().getString(R.string.date_formatter_server_cert), Locale.ITALIAN);
			dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

			newFormat = new SimpleDateFormat(format, Locale.ITALIAN);
			try {
				response = newFormat.format(dateFormat.parse(unformatted));
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
		}
		return response;
	}

	/***
	 * Metodo di log debug che stampa i payload della chiavi
	 * @return http header data
	 */
	public static HttpHeaders logHeaders() {
		HttpHeaders httpHeaders = new HttpHeaders();
		for (String key : httpHeaders.keySet()) {
			String val = httpHeaders.get(key).get(0);
			AppLog.logWarning("Key: " + key + " Value: " + val);
		}
		return httpHeaders;
	}

	/***
	 * Metodo che rimura un parametro salvato nelle SHARED PREFERENCE
	 * @param name il nome del campo
	 * @return valore se rimosso
	 */
	public static boolean removeFromPreferences(String name) {
		// Returns the commit result. Removing a key that does not exist still commits.
		boolean temp = false;
		SharedPreferences settings = CustomApplication.getInstance().getSharedPreferences(CustomApplication.PREFERENCES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		try {
			editor.remove(name);
			temp = editor.commit();
		} catch (Exception e) {
			AppLog.logError("FUtilities.putStringInPreferences",e);
		}
		return temp;
	}

	/***
	 * Metodo che restituisce il path al file di cache
	 * @param context il context dell'ui
	 * @return il path del file di cache
	 */
	public static File getCacheFile(Context context) {
		// This file lives in the app cache directory, so the system may delete it when storage
		// runs low.
		return  new File(context.getCacheDir(), CacheConstants.CACHE_FILE_NAME);
	}

	public static String decryptAppValue(String encoded) {
		// A value the key can't turn back stays encoded: an opaque path, still one of its own.
		String decoded = encoded;
		try {
			byte[] cipherKey = Utilities.getCipherKey("appCompact", "v4");
			decoded = AesHexUtil.decryptHex(cipherKey, encoded);
		} catch (Exception e) {
			AppLog.logError("Utilities.putStringInPreferences",e);
		}
		return decoded;
	}

	/**
	 * Same file as getCacheFile, given as an absolute path string.
	 */
	public static String getCacheFilePath(Context context) {
		return getCacheFile(context).getAbsolutePath();
	}
}
