package app.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.util.LocaleHelper;

import com.lokaniti.lokaniti.R;
import com.lokaniti.lokaniti.db.AppDatabase;

import io.paperdb.Paper;

import java.util.ArrayList;

/**
 * Shared base for activities. It handles back navigation, home-button handling, the stored
 * language and the action bar title.
 */
public abstract class BaseActivity extends AppCompatActivity {

     @Override
     public void onBackPressed() {
         //get the number of fragments on the backstack
         int count = getSupportFragmentManager().getBackStackEntryCount();

         //if there is no fragment to return to
         if(count == 0){
             //close the activity
             finish();
         } else {
             //let the back-press dispatcher handle it
             super.onBackPressed();
         }
     }

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          //enable the home button of the action bar when there is one
          if (getSupportActionBar() != null) {
               getSupportActionBar().setDisplayHomeAsUpEnabled(true);
          }

          //keep the stored language, defaulting to "my"
          Paper.init(this);
          // Anything other than "ny", including null, is normalised to "my". That keeps the value
          // that later code compares with equals from being null.
          String language = Paper.book().read("language");
          if (language == null){
               Paper.book().write("language", "my");
          }else if (language.equals("ny")) {
               Paper.book().write("language", "ny");
          } else{
               Paper.book().write("language", "my");
          }

          // Runs after the write above, so the value read back is always "my" or "ny".
          LocaleHelper.setLocale(this, Paper.book().read("language"));

     }
     //drop the cached database instance
     @Override
     public void onStop() {
          super.onStop();
          // Clears the cached instance on every stop, so the next user has to rebuild it.
          AppDatabase.instance = null;
     }

     /**
      * Manually sets the title of the action bar to the given title
      *
      * @param title title
      */
     public void setActionBarTitle(String title) {
          // A null title is ignored and leaves the current title in place.
          if (title == null) {
               return;
          }

          if (getSupportActionBar() != null) {
               getSupportActionBar().setTitle(title);
          }
     }

     /**
      * Create the options menu with the usual items and inflate those into the current menu.
      *
      * @param menu option menu
      * @return true
      */
     @Override
     public boolean onCreateOptionsMenu(Menu menu) {
          MenuInflater inflater = getMenuInflater();
          inflater.inflate(R.menu.menu_main, menu);

          return true;
     }

     /**
      * Defines the behaviour of the selected menu item in the Options or Action bar
      *
      * @param item selected item
      * @return result of the superclass handling
      */
     @Override
     public boolean onOptionsItemSelected(MenuItem item) {
          if (item.getItemId() == android.R.id.home) {
               // Home is routed through onBackPressed. The return value still comes from the
               // superclass, so the item is not reported as consumed here.
               onBackPressed();
          }

          return super.onOptionsItemSelected(item);
     }

     //static AppCompat delegate flag, set once when the class loads
     static {
          AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
     }
}
