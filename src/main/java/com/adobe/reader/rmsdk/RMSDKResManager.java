/*
 * Copies bundled asset files (a certificate bundle, fonts and a signature file) from the app's
 * assets into a private folder named after the reader version, so they exist on disk. The
 * constructor asks RMSDK_API for the version string and builds the ordered copy list.
 * copyResourcesToCacheIfRequired walks that list in order, calling copyFile for each entry, and
 * stops at the first file that does not appear. The signature file is last in the list, so finding
 * it means an earlier run finished, and the whole copy is skipped.
 */
package com.adobe.reader.rmsdk;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class RMSDKResManager {
    private Context context = null;
    private String resFolderPath = null;
    private final ArrayList<Pair<String, String>> mFilesToCopy = new ArrayList<>();
	
	public RMSDKResManager(Context context) {
		this.context = context;

		RMSDKWrapperCallbackParam oVer = new RMSDKWrapperCallbackParam();
		RMSDK_API.reader_getVersionInfo(oVer);
		// The version string is part of the folder name, so each version gets its own folder and
		// its own copy; version "X" gives filesDir + "/reader_X/".
		resFolderPath = this.context.getFilesDir() + "/reader_" + oVer.getStringVal() + "/";

		// The asset path of the file is the first string and the target path of the file
		// is the second string.
		// static fixed resource files
		mFilesToCopy.add(new Pair<>("ca-bundle.crt", ""));

        // The fonts are copied to a fonts directory. The second string represents
        // the target path (>fonts< in this case)
        mFilesToCopy.add(new Pair<>("fonts/CourierStd-Bold.otf", "fonts"));
        mFilesToCopy.add(new Pair<>("fonts/CourierStd-BoldOblique.otf", "fonts"));
        mFilesToCopy.add(new Pair<>("fonts/CourierStd-Oblique.otf", "fonts"));
        mFilesToCopy.add(new Pair<>("fonts/CourierStd.otf", "fonts"));
        mFilesToCopy.add(new Pair<>("fonts/MinionPro-Bold.otf", "fonts"));
        mFilesToCopy.add(new Pair<>("fonts/MinionPro-BoldIt.otf", "fonts"));
        mFilesToCopy.add(new Pair<>("fonts/MinionPro-It.otf", "fonts"));
        mFilesToCopy.add(new Pair<>("fonts/MinionPro-Regular.otf", "fonts"));
        mFilesToCopy.add(new Pair<>("fonts/MyriadPro-Bold.otf", "fonts"));
        mFilesToCopy.add(new Pair<>("fonts/MyriadPro-BoldIt.otf", "fonts"));
        mFilesToCopy.add(new Pair<>("fonts/MyriadPro-It.otf", "fonts"));
        mFilesToCopy.add(new Pair<>("fonts/MyriadPro-Regular.otf", "fonts"));
        mFilesToCopy.add(new Pair<>("fonts/SymbolStd.otf", "fonts"));

		// The cert file marks a completed copy, so it is copied last.
		mFilesToCopy.add(new Pair<>("ReaderClientCert.sig",""));
	}

	public String getResFolderPath() {
		return resFolderPath;
	}

	public void copyResourcesToCacheIfRequired() {
	    // files are copied serially; the cert file marks an already copied set
	    
	    String certFileFullPath = resFolderPath + "ReaderClientCert.sig";
	    // Only this last entry is checked, not the others, so a run that stopped part way leaves
	    // it missing and the next call retries the full list.
	    File certFile = new File(certFileFullPath);
	    
	    if (!certFile.exists()) {
	        for(Pair<String, String> pr : mFilesToCopy) {
	        	// Only the last path segment is kept as the name, so "fonts/SymbolStd.otf" becomes
	        	// "SymbolStd.otf".
	        	String sourceFileName = pr.first.substring(pr.first.lastIndexOf("/") + 1);
	        	String tempResFolder = resFolderPath;

	        	// An empty target puts the file straight into resFolderPath, while "fonts" gives
	        	// resFolderPath + "fonts/".
	        	if(!pr.second.isEmpty()) {
	        		String separator = File.separator;
	        		// an absolute target path replaces the resource folder
	        		if( separator.equals(pr.second.substring(0, 1))) {
	        			tempResFolder = "";
	        		}
	        		
	        		tempResFolder+=pr.second +"/";
	        	}

	    		String dst = tempResFolder + sourceFileName;
	    		copyFile(pr.first, dst);
	    		// Returning here keeps the signature file uncopied, so the set is not marked
	    		// complete.
	    		if (!new File(dst).exists()) {
	    			return;
	    		}
	        }
	    }
	}

	private void copyFile(String fileName, String dst) {
		InputStream input = null;
		FileOutputStream output = null;
        
        try {
        	byte[] buf = new byte[64 * 1024];
        	
        	int bytesRead;
			input = context.getAssets().open(fileName);
			// Creates the fonts subfolder before the output stream needs it.
			new File(dst).getParentFile().mkdirs();

			// Passing false overwrites any partial file left by an earlier failed run.
			output = new FileOutputStream(dst, false);
			if(input != null) {
				while((bytesRead = input.read(buf)) != -1) {
					output.write(buf, 0, bytesRead);
				}
			} else {
				Log.d("cloudLibrary", "RMSDKResManager.copyFile(): Error reading one of the files. src:" + fileName + ", dst:" + dst);
			}
        } catch (IOException e) {
        	Log.e("cloudLibrary", "RMSDKResManager.copyFile() exception : "+e.toString());
        	// Removing the partial output makes the caller's existence check fail and stop the
        	// loop.
        	new File(dst).delete();
		} finally {
			try {
			    if(input != null) {
			        input.close();
			    }
			    
			    if(output != null) {
			        output.close();
			    }
			 } catch (IOException e2) {
			     Log.e("cloudLibrary", "RMSDKResManager.copyFile() Stream close failed : "+e2.toString());
			 } 
		}
    
    }
}
