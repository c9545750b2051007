// Stand-in for appcompat-v7's AppCompatActivity, whose dependencies no registry here serves: the framework's Activity does the work.
package android.support.v7.app;

public class AppCompatActivity extends android.app.Activity {
}
