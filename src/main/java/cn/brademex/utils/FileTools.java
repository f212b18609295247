/*
 * Resolves directories under mounted external storage, or else under the app's internal files
 * directory, and creates them before handing back a path or File. Every resolver goes through
 * createDir and returns null if creation fails. The read and write helpers build on getFile, while
 * the size and delete helpers walk a directory tree recursively.
 */
package cn.brademex.utils;

import android.os.Environment;

import cn.brademex.services.ApiConfig;
import cn.brademex.ui.base.MyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileTools {

	/**
	 * The path is used as given, with no storage base in front; a null or empty path becomes the
	 * bare separator, so the file is placed in the filesystem root, which createDir accepts
	 * because it exists.
	 */
	public static File getRootFile(String path, String fileName){
		if(StringTools.isNull(fileName)){
			return null;
		}
		if(StringTools.isNull(path)){
			path = "";
		}
		
		if(!path.endsWith(File.separator)){
			path += File.separator;
		}
		if(!createDir(path)){
			return null;
		}
		return new File(path, fileName);
	}
	
	public static File getFile(String path, String fileName){
		if(StringTools.isNull(fileName)){
			return null;
		}
		if(StringTools.isNull(path)){
			path = "";
		}
		
		// Mounted external storage is preferred over the internal files directory, and both put
		// the ApiConfig SD card folder between the base and path.
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ApiConfig.getSDCardFolder() + File.separator + path;
			if(!path.endsWith(File.separator)){
				path += File.separator;
			}
		}else{
			path = MyApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator + ApiConfig.getSDCardFolder() + File.separator +  path;
			if(!path.endsWith(File.separator)){
				path += File.separator;
			}
		}
		if(!createDir(path)){
			return null;
		}
		return new File(path, fileName);
	}
	
	/**
	 * Resolves the same way as getFile, but returns the created directory itself, ending with a
	 * separator.
	 */
	public static String getAppDir(String path){
		if(StringTools.isNull(path)){
			path = "";
		}
		
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ApiConfig.getSDCardFolder() + File.separator + path;
			if(!path.endsWith(File.separator)){
				path += File.separator;
			}
		}else{
			path = MyApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator + ApiConfig.getSDCardFolder() + File.separator +  path;
			if(!path.endsWith(File.separator)){
				path += File.separator;
			}
		}
		if(!createDir(path)){
			return null;
		}
		return path;
	}
	
	/**
	 * Like getAppDir, but without the ApiConfig folder level under the base.
	 */
	public static String getUserDir(String path){
		if(StringTools.isNull(path)){
			path = "";
		}
		
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + path;
			if(!path.endsWith(File.separator)){
				path += File.separator;
			}
		}else{
			path = MyApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator + path;
			if(!path.endsWith(File.separator)){
				path += File.separator;
			}
		}
		if(!createDir(path)){
			return null;
		}
		return path;
	}
	
	/**
	 * Makes each missing ancestor one level at a time, from the prefix before each separator. The
	 * last component is only made when the path ends with a separator, which is why callers append
	 * one. With root /sd and path /sd/a/b/, it makes /sd/a and then /sd/a/b.
	 */
	private static boolean createDir(String path){
		if(StringTools.isNull(path)){
			return false;
		}
		File file = new File(path);
		if(file.exists()){
			return true;
		}
		
		if(path.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath())){
			if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
				return false;
			}
			// Searching from just past the storage root skips creating the root itself; the loop
			// stops when indexOf returns -1.
			int pos = path.indexOf(File.separator, Environment.getExternalStorageDirectory().getAbsolutePath().length() + 1);
			while(pos > 0){
				String p = path.substring(0, pos);
				file = new File(p);
				if(!file.exists()){
					if(!file.mkdir()){
						return false;
					}
				}
				pos = path.indexOf(File.separator, pos + 1);
			}
		}else{
			int pos = path.indexOf(File.separator, 1);
			while(pos > 0){
				String p = path.substring(0, pos);
				file = new File(p);
				if(!file.exists()){
					if(!file.mkdir()){
						return false;
					}
				}
				pos = path.indexOf(File.separator, pos + 1);
			}
		}
		return true;
	}
	
	public static String readFile(String path, String fileName){
		if(StringTools.isNull(fileName)){
			return null;
		}
		// Going through getFile creates the directory even when the file is absent.
		File file = getFile(path, fileName);
		return readFile(file);
	}
	
	public static String readFile(File file){
		if(file == null){
			return null;
		}
		if(!file.exists() || !file.canRead()){
			return null;
		}
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(file) ));
			String line = null;
			StringBuilder sb = new StringBuilder();
			// Each line gets a \n appended, so a trailing newline appears even if the file had
			// none; bytes decode with the default charset.
			while((line = reader.readLine()) != null){
				sb.append(line).append("\n");
			}
			return sb.toString();
		} catch (IOException e) {
			return null;
		}finally{
			try {
				if(reader != null){
					reader.close();
				}
			} catch (IOException e) {
			}
			reader = null;
		}
	}
	
	public static boolean writeFile(File file, String content){
		if(file == null){
			return false;
		}
		try {
			// A bare file name has no parent, so this throws and the method returns false, as it
			// does for a null content.
			if(!file.getParentFile().exists()){
				file.getParentFile().mkdirs();
			}
			try (FileOutputStream out = new FileOutputStream(file)) {
				out.write(content.getBytes());
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;

	}
	
	public static boolean writeFile(String path, String fileName, String content){
		try {
			File file = getFile(path, fileName);
			// getFile may return null, which the File overload turns into false.
			return writeFile(file, content);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;

	}
	
	/**
	 * Directories add only their contents, and a null listing counts as zero.
	 */
	public static long getTotalSizeOfFilesInDir(final File file) {
		if (file == null){
			return 0;
		}
        if (file.isFile()){
            return file.length();
        }
        long sum = 0;
        final File[] children = file.listFiles();
        if (children != null){
        	for (final File child : children){
                sum += getTotalSizeOfFilesInDir(child);
        	}
        }
        return sum;
    }
	
	public static String getFileSize(long fileS) {//将文件大小转化单位
    	String fileSizeString = "";
    	// The thresholds are strict and the division is integral, so 1024 gives 1024B and 1536
    	// gives 1KB.
    	if (fileS > 1024 * 1024 * 1024) {
            fileSizeString = fileS / (1024 * 1024 * 1024) + "GB";
        } else if (fileS > 1024 * 1024) {
            fileSizeString = fileS / (1024 * 1024) + "MB";
        } else if (fileS > 1024) {
            fileSizeString = fileS / (1024) + "KB";
        } else {
            fileSizeString = fileS + "B";
        }
        return fileSizeString;
    }
	
	/**
	 * Directories, including this one, are kept and only files are deleted; the count covers the
	 * files visited, whatever delete returns.
	 */
	public static long deleteFilesInDir(final File file) {
		if (file == null){
			return 0;
		}
        if (file.isFile()){
            file.delete();
            return 1;
        }
        long sum = 0;
        final File[] children = file.listFiles();
        if (children != null){
        	for (final File child : children){
                sum += deleteFilesInDir(child);
        	}
        }
        return sum;
    }
}
