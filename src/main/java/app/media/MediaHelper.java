/*
 * Static helpers that read audio, image and video entries from the Android MediaStore and group
 * them into album or artist lists. queryAudioFiles feeds getAudioAlbums and getAudioArtists.
 * queryImages and queryVideos supply the "All" album that getPhotoAlbums and getVideoAlbums put
 * ahead of the per-bucket albums. Every query runs inside a try, so an exception is printed and an
 * empty or partly filled list comes back. Other helpers format a duration, choose a language code,
 * open the store listing and color the status bar.
 */
package app.media;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.model.AudioAlbumModel;
import com.seltarix.cast68.model.AudioModel;
import com.seltarix.cast68.model.MediaModel;
import com.seltarix.cast68.model.ObjectLanguage;
import com.seltarix.cast68.model.PhotoAlbum;
import com.seltarix.cast68.utils.pref.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public abstract class MediaHelper {

    /**
     * Turns milliseconds into h:mm:ss, or into m:ss under an hour, dropping any fraction of a
     * second. Example: 3723500 ms gives 3723 s, which is 1 h with 123 s left, which is 2 min 3 s,
     * so the result is "1:02:03". 65000 ms gives "1:05".
     */
    public static String formatDuration(long duration) {
        int seconds = (int) (duration / 1000);
        int hours = seconds / 3600;
        seconds %= 3600;
        int minutes = seconds / 60;
        seconds %= 60;

        if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device locale is.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.US, "%d:%02d", minutes, seconds);
        }
    }
    /**
     * Groups the audio files by album name, in the order each album first appears. For each new
     * name, an inner scan over all files collects those whose album is non-null and equal, so the
     * cost grows with the square of the file count. A null album is recorded once as a name, but
     * its group stays empty, because the inner check skips nulls. Example: albums [A, B, A] give A
     * with files 0 and 2, then B with file 1.
     */
    public static ArrayList getAudioAlbums(Context context) {
        ArrayList<AudioAlbumModel> audioAlbumModels = new ArrayList<>();

        ArrayList<AudioModel> audioFiles = queryAudioFiles(context);

        ArrayList<String> albumNames = new ArrayList<String>();

        for (int i = 0; i < audioFiles.size(); i++) {

            // albumNames holds every name already grouped, so later files of the same album skip
            // the inner scan.
            if (!albumNames.contains(audioFiles.get(i).getSongAlbum())) {
                albumNames.add(audioFiles.get(i).getSongAlbum()); // them ten ap vao danh sach
                ArrayList<AudioModel> audioByAlumbileList = new ArrayList<>();
                for (int j = 0; j < audioFiles.size(); j++) {
                    if (audioFiles.get(j).getSongAlbum() != null && audioFiles.get(i).getSongAlbum() != null && audioFiles.get(j).getSongAlbum().equals(audioFiles.get(i).getSongAlbum())) {
                        audioByAlumbileList.add(audioFiles.get(j));
                    }
                }
                audioAlbumModels.add(new AudioAlbumModel(audioFiles.get(i).getSongAlbum(), audioByAlumbileList));
            }
        }
        return audioAlbumModels;
    }

    /**
     * Same grouping as getAudioAlbums, keyed on artist instead of album. AudioAlbumModel is reused
     * to pair each artist name with its files. A null artist likewise gives one entry with an
     * empty list.
     */
    public static ArrayList getAudioArtists(Context context) {
        ArrayList<AudioAlbumModel> audioAlbumModels = new ArrayList<>();

        ArrayList<AudioModel> audioFiles = queryAudioFiles(context);

        ArrayList<String> artistNames = new ArrayList<String>();

        for (int i = 0; i < audioFiles.size(); i++) {

            if (!artistNames.contains(audioFiles.get(i).getSongArtist())) {
                artistNames.add(audioFiles.get(i).getSongArtist()); // them ten album_artist vao danh sach
                ArrayList<AudioModel> audioByArtistsList = new ArrayList<>();
                for (int j = 0; j < audioFiles.size(); j++) {
                    if (audioFiles.get(j).getSongArtist() != null && audioFiles.get(i).getSongArtist() != null && audioFiles.get(j).getSongArtist().equals(audioFiles.get(i).getSongArtist())) {
                        audioByArtistsList.add(audioFiles.get(j));
                    }
                }
                audioAlbumModels.add(new AudioAlbumModel(audioFiles.get(i).getSongArtist(), audioByArtistsList));
            }
        }
        return audioAlbumModels;
    }

    public static void dismissActivity(Activity activity) {
    }

    public static void restoreActivity(Activity activity) {
    }

    /**
     * Reads every external audio row into an AudioModel. A null cursor gives an empty list. Any
     * exception is printed and also gives a new empty list, dropping any rows already read.
     */
    public static ArrayList<AudioModel> queryAudioFiles(Context activity) {
        try {
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

            String SONG_URI = MediaStore.Audio.Media.DATA;
            String SONG_TITLE = MediaStore.Audio.Media.TITLE;
            String SONG_ALBUM = MediaStore.Audio.Media.ALBUM;
            String SONG_ARTIST = MediaStore.Audio.Media.ARTIST;
            String SONG_DURATION = MediaStore.Audio.Media.DURATION;

            // The positional reads below (indexes 0 to 4) depend on this exact order: path, title,
            // album, artist, duration.
            String[] projection = {SONG_URI, SONG_TITLE, SONG_ALBUM, SONG_ARTIST, SONG_DURATION};

            ArrayList<AudioModel> musicList = new ArrayList<>();

            // With no selection and no sort order, all rows come back in the provider's default
            // order.
            Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    AudioModel audioModel = new AudioModel();
                    String song_path = cursor.getString(0);
                    String song_title = cursor.getString(1);
                    String song_album = cursor.getString(2);
                    String song_artist = cursor.getString(3);
                    long song_duration = cursor.getLong(4);

                    audioModel.setSongTitle(song_title);
                    audioModel.setSongAlbum(song_album);
                    audioModel.setSongArtist(song_artist);
                    audioModel.setSongPath(song_path);
                    audioModel.setDuration(song_duration);
                    musicList.add(audioModel);
                }
                cursor.close();
            }
            return musicList;
        }catch (Exception e){
            e.printStackTrace();
            return new ArrayList<>();
        }

    }

    /**
     * Lists external images, newest first by datetaken, as MediaModel objects built from the title
     * and the file path, with the path passed as both the second and third argument. managedQuery
     * leaves the cursor to the activity's lifecycle, so it is not closed here. Any exception,
     * including one from a null cursor, is printed, and the images gathered so far are returned.
     */
    public static ArrayList queryImages(Activity activity) {
        String string = "title";
        String string2 = "_data";
        String string3 = "_id";
        int columnIndexOrThrow;
        int columnIndexOrThrow2;
        String string4;
        String string5;
        MediaModel mediaModel;
        ArrayList arrayList = new ArrayList();
        try {
            Cursor managedQuery = activity.managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{string, string2, string3}, null, null, "datetaken DESC");
            for (int i = 0; i < managedQuery.getCount(); i++) {
                managedQuery.moveToPosition(i);
                columnIndexOrThrow = managedQuery.getColumnIndex(string);
                columnIndexOrThrow2 = managedQuery.getColumnIndex(string2);
                string4 = managedQuery.getString(columnIndexOrThrow);
                string5 = managedQuery.getString(columnIndexOrThrow2);
                mediaModel = new MediaModel(string4, string5, string5);
                arrayList.add(mediaModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }


    /**
     * Returns the saved language code when a non-empty one is stored; such a code is returned as
     * is, without being checked against the list. Otherwise it maps the device language through
     * LocaleHelper.keyOf and returns it only if it equals a key in the list, else "". The display
     * names are read from resources on every call, but only the keys are compared.
     */
    public static String getLanguages(Context context) {
        List<ObjectLanguage> list = new ArrayList<>();
        list.add(new ObjectLanguage(context.getString(R.string.rp), "en"));
        list.add(new ObjectLanguage(context.getString(R.string.rz), "pt"));
        list.add(new ObjectLanguage(context.getString(R.string.rr), "fr"));
        list.add(new ObjectLanguage(context.getString(R.string.s0), "es"));
        list.add(new ObjectLanguage(context.getString(R.string.s1), "tr"));
        list.add(new ObjectLanguage(context.getString(R.string.rv), "ja"));
        list.add(new ObjectLanguage(context.getString(R.string.rw), "kr"));
        list.add(new ObjectLanguage(context.getString(R.string.ru), "in"));
        list.add(new ObjectLanguage(context.getString(R.string.rt), "hi"));
        list.add(new ObjectLanguage(context.getString(R.string.rx), "no"));
        list.add(new ObjectLanguage(context.getString(R.string.rq), "fi"));
        list.add(new ObjectLanguage(context.getString(R.string.s2), "vi"));

        if (!((String) SharedPrefsUtil.getInstance().getValue("KEY_LANGUAGE_SAVE", String.class)).isEmpty()) {
            return (String) SharedPrefsUtil.getInstance().getValue("KEY_LANGUAGE_SAVE", String.class);
        } else {
            // Keys are compared with Locale.getLanguage() output; the Korean row keeps the stored
            // key "kr", so the device code "ko" is matched to it.
            String preLanguageCode = LocaleHelper.keyOf(Locale.getDefault().getLanguage());// language code
            for (int i = 0; i < list.size(); i++) {
                if (preLanguageCode.equals(list.get(i).getKey())) {
                    return preLanguageCode;
                }
            }
            return "";
        }
    }

    /**
     * Lists external videos, newest first by datetaken, and builds each MediaModel from the title,
     * the file path (passed twice) and the duration in milliseconds. As in queryImages, the
     * activity owns the managed cursor, and exceptions are printed while the partial list is
     * returned.
     */
    public static ArrayList queryVideos(Activity activity) {
        String TITLE = MediaStore.Video.VideoColumns.TITLE;
        String FILE_PATH = MediaStore.Video.VideoColumns.DATA;
        String _ID = MediaStore.Video.VideoColumns._ID;
        String VIDEO_DURATION = MediaStore.Video.VideoColumns.DURATION;
        String[] projection = {TITLE, FILE_PATH, _ID, VIDEO_DURATION};
        ArrayList videoList = new ArrayList();
        try {
            Cursor cursor = activity.managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, "datetaken DESC");
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                int TITLE_INDEX = cursor.getColumnIndex(TITLE);
                int FILE_PATH_INDEX = cursor.getColumnIndex(FILE_PATH);
                int DURATION_INDEX = cursor.getColumnIndex(VIDEO_DURATION);
                String musicName = cursor.getString(TITLE_INDEX);
                String pictureLocation = cursor.getString(FILE_PATH_INDEX);
                long duration = cursor.getLong(DURATION_INDEX);
                MediaModel videoModel = new MediaModel(musicName, pictureLocation, pictureLocation, duration);

                videoList.add(videoModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videoList;
    }


    /**
     * Groups external images into albums by bucket display name, in the order each bucket first
     * appears, and puts an "All Photo" album built from queryImages first. Each new bucket becomes
     * a PhotoAlbum whose id and cover come from its first photo; later photos are added by a
     * linear search over the albums. If the query fails or returns no rows, the result is empty
     * and queryImages is never called.
     */
    public static ArrayList getPhotoAlbums(Activity activity) {
        ArrayList<PhotoAlbum> photoAlbums = new ArrayList<>();
        ArrayList<PhotoAlbum> results = new ArrayList<>();
        // albums holds the same names as photoAlbums, in the same order, because both get their
        // entry at the same time. It serves only the contains check.
        Vector<String> albums = new Vector<>();
        //Getting all Images paths.
        String string4 = "bucket_display_name";
        String string5 = "_data";
        String string6 = "_id";

        String[] projection = {string4, string5, string6};
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = null;
        String album;
        String photoUri;
        String photoId;
        MediaModel photoModel;
        try {
            //Query for all Images in the Gallery
            cursor = activity.getContentResolver().query(images, projection, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            cursor = null;
        }

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {

                int albumIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int imageIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                int idIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                do {
                    album = cursor.getString(albumIndex);
                    // photoUri gets the DATA column, which is a file path, not a content URI.
                    photoUri = cursor.getString(imageIndex);
                    photoId = cursor.getString(idIndex);

                    photoModel = new MediaModel();
                    photoModel.setAlbumName(album);
                    photoModel.setPhotoUri(photoUri);
                    photoModel.setId(Integer.valueOf(photoId));

                    // Vector.contains compares with equals and accepts null, so a null bucket name
                    // matches an earlier null name.
                    if (albums.contains(album)) {
                        // album exist
                        for (PhotoAlbum location : photoAlbums) {
                            // An exception from one comparison, such as an album whose name is
                            // null, is printed and the search moves on. So after the first photo
                            // with a null bucket, later ones match no album and are not added
                            // anywhere.
                            try {
                                if (location.getName().equals(album)) {
                                    // add photo to album
                                    location.getAlbumPhotos().add(photoModel);
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        PhotoAlbum photoAlbum = new PhotoAlbum();
                        photoAlbum.setId(photoModel.getId());
                        photoAlbum.setName(album);
                        photoAlbum.setCoverUri(photoModel.getPhotoUri());
                        photoAlbum.getAlbumPhotos().add(photoModel);

                        // add photo to album
                        photoAlbums.add(photoAlbum);
                        albums.add(album);
                    }
                } while (cursor.moveToNext());
            }
            //List All Images of Gallery
            ArrayList allPhotos = queryImages(activity); // get All photo

            // The root album has id 0. Its cover is the first result of queryImages, which is the
            // newest photo by datetaken.
            int rootId = 0;
            String rootName = "All Photo";
            String rootUri = ((MediaModel) allPhotos.get(0)).getPhotoUri();

            results.add(new PhotoAlbum(rootId, rootName, rootUri, allPhotos));
            results.addAll(photoAlbums);
        }
        // The cursor is closed whether or not rows were read, because this one comes from
        // getContentResolver().query and, unlike the managed cursors in queryImages and
        // queryVideos, nothing else closes it.
        if (cursor != null) cursor.close();

        return results;
    }

    /**
     * Same bucket grouping as getPhotoAlbums, applied to external videos, with each video's title
     * and duration also stored. An "All Video" root album from queryVideos goes first, followed by
     * the buckets in order of first appearance.
     */
    public static ArrayList getVideoAlbums(Activity activity) {
        Vector<PhotoAlbum> mediaAlbums = new Vector<>();
        ArrayList results = new ArrayList();
        Vector<String> albums = new Vector<>();
        String string = "title";
        String string2 = "bucket_display_name";
        String string3 = "_data";
        String string4 = "_id";
        String string5 = "duration";

        String[] projection = {string, string2, string3, string4, string5};
        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = null;

        String album;
        String mediaName;
        String mediaUri;
        MediaModel mediaModel;
        try {
            //Query for all videos in the Gallery
            cursor = activity.getContentResolver().query(videos, projection, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            cursor = null;
        }

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                int mediaNameIndex = cursor.getColumnIndex(MediaStore.Video.Media.TITLE);
                int albumIndex = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
                int mediaUrlIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                int idIndex = cursor.getColumnIndex(MediaStore.Video.Media._ID);
                int durationIndex = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
                do {
                    mediaName = cursor.getString(mediaNameIndex);
                    album = cursor.getString(albumIndex);
                    mediaUri = cursor.getString(mediaUrlIndex);
                    String media_id = cursor.getString(idIndex);
                    long media_duration = cursor.getLong(durationIndex);

                    mediaModel = new MediaModel();
                    mediaModel.setAlbumName(album);
                    mediaModel.setPhotoUri(mediaUri);
                    mediaModel.setDuration(media_duration);
                    mediaModel.setTitle(mediaName);
                    mediaModel.setId(Integer.valueOf(media_id));
                    // A null bucket name behaves as in getPhotoAlbums: after the first video in
                    // it, later ones with a null bucket fail the name comparison and are not
                    // added.
                    if (albums.contains(album)) {
                        for (PhotoAlbum location : mediaAlbums) {
                            try {
                                if (location.getName().equals(album)) {
                                    // add video to album
                                    location.getAlbumPhotos().add(mediaModel);
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        PhotoAlbum photoAlbum = new PhotoAlbum();
                        photoAlbum.setId(mediaModel.getId());
                        photoAlbum.setName(album);
                        photoAlbum.setCoverUri(mediaModel.getPhotoUri());
                        photoAlbum.getAlbumPhotos().add(mediaModel);
                        // add video to album
                        mediaAlbums.add(photoAlbum);
                        albums.add(album);
                    }
                } while (cursor.moveToNext());
            }
            // The root cover comes from the first entry of queryVideos, the most recent video by
            // datetaken.
            ArrayList allPhotos = queryVideos(activity);
            int rootId = 0;
            String rootUri = ((MediaModel) allPhotos.get(0)).getPhotoUri();

            results.add(new PhotoAlbum(rootId, "All Video", rootUri, allPhotos));
            results.addAll(mediaAlbums);
        }
        if (cursor != null) cursor.close();

        return results;
    }
    /**
     * Records in preferences that the store was opened, then tries the market: URI. If no activity
     * handles that URI, it opens the Play Store web page instead. The preference is written before
     * either launch, so it stays set even when a launch fails.
     */
    public static void openPlayStore(Context context, String appPackageName) {
        SharedPrefsUtil.getInstance().putValue(PrefKeys.KEY_STORE_OPENED, true);

        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets a non-activity Context start the store. NO_HISTORY keeps the store screen
        // off the back stack. NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task each
        // time.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // The web fallback uses only NEW_TASK, so it does not get the document and no-history
            // behavior of the market intent.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * color is a color resource id, not an ARGB value. On API 23 and above the theme-aware
     * getColor overload resolves it; older versions use the one-argument form. If the resource is
     * missing, the error is printed and the status bar keeps its current color.
     */
    public static void setStatusBarColor2(Activity activity, int color) {
try {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(color, activity.getTheme()));
    } else {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(color));
    }
} catch (Resources.NotFoundException e)
{
    e.printStackTrace();
}
    }
}
