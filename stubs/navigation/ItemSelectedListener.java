// Stand-in for Material NavigationView.OnNavigationItemSelectedListener as the home screen
// implements it: item clicks reach the activity through the view's menu callback.
package navigation;

public interface ItemSelectedListener {
}
