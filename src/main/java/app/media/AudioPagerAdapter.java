/*
 * Supplies the music screen's pager pages: position 0 is a new AudioFragment, and later positions
 * are album-list pages in album or artist mode.
 */
package app.media;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.seltarix.cast68.screen.tab.audio.AudioAlbumFragment;
import com.seltarix.cast68.screen.tab.audio.AudioFragment;

/** The music screen's three tabs: every song, the songs by album, the songs by artist. */
public class AudioPagerAdapter extends FragmentStateAdapter {

    public AudioPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new AudioFragment();
        }
        // Position 1 gives BY_ALBUM; position 2, or any position past it, gives BY_ARTIST.
        return AudioAlbumFragment.newInstance(position == 1 ? AudioAlbumFragment.BY_ALBUM : AudioAlbumFragment.BY_ARTIST);
    }

    @Override
    public int getItemCount() {
        // The pager asks createFragment only for positions 0 to 2.
        return 3;
    }
}
