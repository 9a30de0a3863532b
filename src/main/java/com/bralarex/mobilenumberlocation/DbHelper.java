/*
 * Serves the prebuilt stdcodes.db bundled in the app assets through SQLiteOpenHelper at version 1.
 * The constructor copies the asset to the app's database path when no file is there yet, so later
 * opens find the prebuilt data. open caches one writable handle that close releases, while
 * getAllData fetches every row of the Codes table sorted by City_Name in descending order.
 */
package com.bralarex.mobilenumberlocation;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DbHelper extends SQLiteOpenHelper {
	public static final String DB_NAME ="stdcodes.db";
	private SQLiteDatabase ourdb;
	public Context cont;
	public final static String product_table = "Codes" ;
	public static final int version = 1;
	public static final String id = "_id";
	public static final String city_name = "City_Name";
	public static final String code = "Code";
	public static final String state_iDs = "State_IDs";
	
	public DbHelper(Context context) {

		super(context, DB_NAME, null, version);
		this.cont=context;
		// onCreate runs only after SQLiteOpenHelper has made the file, so the asset is copied here,
		// before the first open.
		File destFile = context.getDatabasePath(DB_NAME);
		if (!destFile.exists()) {
			try {
				// Creates the databases directory first, since FileOutputStream cannot create a
				// file in a missing directory; a failed copy is only printed.
				destFile.getParentFile().mkdirs();
				copyDataBase(destFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
	

		try {
			File destFile = cont.getDatabasePath(DB_NAME);
			if (destFile.exists()) 
			{
				Toast.makeText(cont, "Database Already Exist...", Toast.LENGTH_LONG).show();
			} 
			else 
			{
				this.getReadableDatabase();
				
				InputStream myInput = cont.getAssets().open(DB_NAME);
			
				// A positive available count is taken as a sign that the asset has content before
				// copying it.
				int length = myInput.available();


				myInput.close();
				if (length > 0) 
				{
					Log.d("file",""+destFile.getPath());
					this.copyDataBase(destFile);
				}

			}
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		// Keeps the database handed to onCreate so open() reuses it instead of opening another
		// handle.
		this.ourdb=db;
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	// Copies the bundled asset database over the given file.
	private void copyDataBase(File destFile) throws IOException
	{
		InputStream myInput = cont.getAssets().open(DB_NAME);
		OutputStream myOutput = new FileOutputStream(destFile);
		// Copies in 1024-byte chunks until read returns -1 at the end of the asset.
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer))>0){
			myOutput.write(buffer, 0, length);
			Log.d("buf", ""+length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}	
	public DbHelper open() throws SQLException
	{
		// Opens the writable database only once; later calls return the same helper with the
		// cached handle.
		if(ourdb==null)
		ourdb = this.getWritableDatabase();
		return this;
	}
	@Override
	public synchronized void close()  
	{
		if(ourdb!=null && ourdb.isOpen())
			ourdb.close();
	}
	public Cursor getAllData() throws SQLException{
		// Opens through the helper on each call rather than using ourdb, and the caller owns the
		// returned cursor and must close it.
		SQLiteDatabase mydatabase = this.getWritableDatabase();
         // Builds "SELECT  * FROM Codes ORDER BY City_Name DESC", so names come back in reverse
         // alphabetical order.
         String query = "SELECT  * FROM " + product_table + " ORDER BY " + city_name +" DESC";
        
         return mydatabase.rawQuery(query, null);
   }
}
