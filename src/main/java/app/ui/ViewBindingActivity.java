/*
 * Builds the subclass's view binding in onCreate and installs its root as the content view, so
 * binding is null until onCreate has run.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

public abstract class ViewBindingActivity<B extends ViewBinding> extends AppCompatActivity {

    public B binding;

    public abstract B createBinding(LayoutInflater inflater);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
