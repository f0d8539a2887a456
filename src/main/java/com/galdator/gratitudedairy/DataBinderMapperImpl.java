/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for each
 * of the app's 52 data-bound layouts, and answers the reverse lookups the data binding library
 * asks of a mapper. getDataBinder first turns the R.layout id into a dense internal id (1 to 52)
 * through INTERNAL_LAYOUT_ID_LOOKUP, then reads the root view's tag and uses the internal id to
 * pick one of two switch methods. Each switch case checks that the tag equals the expected
 * "layout/<name>_0" string before constructing the binding. getLayoutId and convertBrIdToString
 * read two lazily built static tables in nested classes. The constants, the static puts, the
 * switch cases and the tag strings must all agree for a layout to bind.
 */
package com.galdator.gratitudedairy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.databinding.ActivityAddEditAffirmationBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivityAddEditFolderBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivityAddJournalBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivityAffirmPlayerBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivityBackupBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivityCalendarBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivityFolderAffirmationListBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivityFolderListBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivityMainBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivityManageFolderBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivityProVersionBuyBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivityQuoteOfTheDayBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivityRemindersBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivityRestoreDriveListBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivityRestoreListBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivitySettingsBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivityShareBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivityShowImageBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivityStartBindingImpl;
import com.galdator.gratitudedairy.databinding.ActivityViewImageBindingImpl;
import com.galdator.gratitudedairy.databinding.AlertDialogBackupDataBindingImpl;
import com.galdator.gratitudedairy.databinding.AlertDialogEditTextBindingImpl;
import com.galdator.gratitudedairy.databinding.AlertDialogRecyclerListBindingImpl;
import com.galdator.gratitudedairy.databinding.AlertDialogRecyclerListImageBindingImpl;
import com.galdator.gratitudedairy.databinding.AlertDialogRecyclerListMusicBindingImpl;
import com.galdator.gratitudedairy.databinding.AlertDialogRestoreDataBindingImpl;
import com.galdator.gratitudedairy.databinding.AlertDialogSoundRecorderBindingImpl;
import com.galdator.gratitudedairy.databinding.AlertDialogTwoButtonBindingImpl;
import com.galdator.gratitudedairy.databinding.CustomIdeasDialogBindingImpl;
import com.galdator.gratitudedairy.databinding.CustomMainBindingImpl;
import com.galdator.gratitudedairy.databinding.CustomTabBindingImpl;
import com.galdator.gratitudedairy.databinding.DialogBackupRewardBindingImpl;
import com.galdator.gratitudedairy.databinding.DialogDeleteBindingImpl;
import com.galdator.gratitudedairy.databinding.DialogGalleryBindingImpl;
import com.galdator.gratitudedairy.databinding.DialogLoadingBindingImpl;
import com.galdator.gratitudedairy.databinding.FragmentAffirmationBindingImpl;
import com.galdator.gratitudedairy.databinding.FragmentJournalBindingImpl;
import com.galdator.gratitudedairy.databinding.ItemImageBindingImpl;
import com.galdator.gratitudedairy.databinding.ItemsColorsBindingImpl;
import com.galdator.gratitudedairy.databinding.ItemsGrattituteBindingImpl;
import com.galdator.gratitudedairy.databinding.ItemsIdeasBindingImpl;
import com.galdator.gratitudedairy.databinding.ProgressLayoutBindingImpl;
import com.galdator.gratitudedairy.databinding.ReminderDialogBindingImpl;
import com.galdator.gratitudedairy.databinding.RowAffirmationBindingImpl;
import com.galdator.gratitudedairy.databinding.RowAffirmationImageBindingImpl;
import com.galdator.gratitudedairy.databinding.RowFolderBindingImpl;
import com.galdator.gratitudedairy.databinding.RowFolderHeaderBindingImpl;
import com.galdator.gratitudedairy.databinding.RowImageIconBindingImpl;
import com.galdator.gratitudedairy.databinding.RowImageLargeBindingImpl;
import com.galdator.gratitudedairy.databinding.RowSelectionItemBindingImpl;
import com.galdator.gratitudedairy.databinding.RowShareImageBindingImpl;
import com.galdator.gratitudedairy.databinding.SystemlockDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once at class initialization, so any
 * number of instances behave identically and can be used from any thread once the tables are
 * built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and run without gaps to 52, because SparseIntArray.get returns 0 for
   * an unknown key and getDataBinder treats 0 as "not a layout of this mapper"; an internal id of
   * 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYADDEDITAFFIRMATION = 1;

  private static final int LAYOUT_ACTIVITYADDEDITFOLDER = 2;

  private static final int LAYOUT_ACTIVITYADDJOURNAL = 3;

  private static final int LAYOUT_ACTIVITYAFFIRMPLAYER = 4;

  private static final int LAYOUT_ACTIVITYBACKUP = 5;

  private static final int LAYOUT_ACTIVITYCALENDAR = 6;

  private static final int LAYOUT_ACTIVITYFOLDERAFFIRMATIONLIST = 7;

  private static final int LAYOUT_ACTIVITYFOLDERLIST = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMANAGEFOLDER = 10;

  private static final int LAYOUT_ACTIVITYPROVERSIONBUY = 11;

  private static final int LAYOUT_ACTIVITYQUOTEOFTHEDAY = 12;

  private static final int LAYOUT_ACTIVITYREMINDERS = 13;

  private static final int LAYOUT_ACTIVITYRESTOREDRIVELIST = 14;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 15;

  private static final int LAYOUT_ACTIVITYSETTINGS = 16;

  private static final int LAYOUT_ACTIVITYSHARE = 17;

  private static final int LAYOUT_ACTIVITYSHOWIMAGE = 18;

  private static final int LAYOUT_ACTIVITYSTART = 19;

  private static final int LAYOUT_ACTIVITYVIEWIMAGE = 20;

  /**
   * Ids 21 through 28 cover the alert dialog layouts; their place in the numbering only matters
   * for the group split in getDataBinder, not for any other lookup.
   */
  private static final int LAYOUT_ALERTDIALOGBACKUPDATA = 21;

  private static final int LAYOUT_ALERTDIALOGEDITTEXT = 22;

  private static final int LAYOUT_ALERTDIALOGRECYCLERLIST = 23;

  private static final int LAYOUT_ALERTDIALOGRECYCLERLISTIMAGE = 24;

  private static final int LAYOUT_ALERTDIALOGRECYCLERLISTMUSIC = 25;

  private static final int LAYOUT_ALERTDIALOGRESTOREDATA = 26;

  private static final int LAYOUT_ALERTDIALOGSOUNDRECORDER = 27;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 28;

  private static final int LAYOUT_CUSTOMIDEASDIALOG = 29;

  private static final int LAYOUT_CUSTOMMAIN = 30;

  private static final int LAYOUT_CUSTOMTAB = 31;

  private static final int LAYOUT_DIALOGBACKUPREWARD = 32;

  private static final int LAYOUT_DIALOGDELETE = 33;

  private static final int LAYOUT_DIALOGGALLERY = 34;

  private static final int LAYOUT_DIALOGLOADING = 35;

  private static final int LAYOUT_FRAGMENTAFFIRMATION = 36;

  private static final int LAYOUT_FRAGMENTJOURNAL = 37;

  private static final int LAYOUT_ITEMIMAGE = 38;

  private static final int LAYOUT_ITEMSCOLORS = 39;

  private static final int LAYOUT_ITEMSGRATTITUTE = 40;

  private static final int LAYOUT_ITEMSIDEAS = 41;

  private static final int LAYOUT_PROGRESSLAYOUT = 42;

  private static final int LAYOUT_REMINDERDIALOG = 43;

  private static final int LAYOUT_ROWAFFIRMATION = 44;

  private static final int LAYOUT_ROWAFFIRMATIONIMAGE = 45;

  private static final int LAYOUT_ROWFOLDER = 46;

  private static final int LAYOUT_ROWFOLDERHEADER = 47;

  private static final int LAYOUT_ROWIMAGEICON = 48;

  private static final int LAYOUT_ROWIMAGELARGE = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_ROWSELECTIONITEM = 50;

  /**
   * Id 51 is the first one routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ROWSHAREIMAGE = 51;

  /**
   * Highest internal id; a layout added as 53 would still fall in group 1 and needs its case in
   * internalGetViewDataBinding1, not in the first switch.
   */
  private static final int LAYOUT_SYSTEMLOCKDIALOG = 52;

  /**
   * Keys are R.layout resource ids and values are the internal ids above; the capacity of 52
   * matches the number of puts in the static block, so the arrays do not grow while it runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // A layout with a case below but no put here is never bound: its lookup yields 0 and
    // getDataBinder returns null without reading the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_affirmation, LAYOUT_ACTIVITYADDEDITAFFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_folder, LAYOUT_ACTIVITYADDEDITFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_journal, LAYOUT_ACTIVITYADDJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_affirm_player, LAYOUT_ACTIVITYAFFIRMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup, LAYOUT_ACTIVITYBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder_affirmation_list, LAYOUT_ACTIVITYFOLDERAFFIRMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder_list, LAYOUT_ACTIVITYFOLDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_folder, LAYOUT_ACTIVITYMANAGEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_version_buy, LAYOUT_ACTIVITYPROVERSIONBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quote_of_the_day, LAYOUT_ACTIVITYQUOTEOFTHEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminders, LAYOUT_ACTIVITYREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_drive_list, LAYOUT_ACTIVITYRESTOREDRIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_image, LAYOUT_ACTIVITYSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_image, LAYOUT_ACTIVITYVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_backup_data, LAYOUT_ALERTDIALOGBACKUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_edit_text, LAYOUT_ALERTDIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_recycler_list, LAYOUT_ALERTDIALOGRECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_recycler_list_image, LAYOUT_ALERTDIALOGRECYCLERLISTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_recycler_list_music, LAYOUT_ALERTDIALOGRECYCLERLISTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_restore_data, LAYOUT_ALERTDIALOGRESTOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_sound_recorder, LAYOUT_ALERTDIALOGSOUNDRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_ideas_dialog, LAYOUT_CUSTOMIDEASDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_main, LAYOUT_CUSTOMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab, LAYOUT_CUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backup_reward, LAYOUT_DIALOGBACKUPREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gallery, LAYOUT_DIALOGGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_affirmation, LAYOUT_FRAGMENTAFFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journal, LAYOUT_FRAGMENTJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_colors, LAYOUT_ITEMSCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_grattitute, LAYOUT_ITEMSGRATTITUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_ideas, LAYOUT_ITEMSIDEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_dialog, LAYOUT_REMINDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_affirmation, LAYOUT_ROWAFFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_affirmation_image, LAYOUT_ROWAFFIRMATIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_folder, LAYOUT_ROWFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_folder_header, LAYOUT_ROWFOLDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_icon, LAYOUT_ROWIMAGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_large, LAYOUT_ROWIMAGELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_selection_item, LAYOUT_ROWSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_share_image, LAYOUT_ROWSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.systemlock_dialog, LAYOUT_SYSTEMLOCKDIALOG);
  }

  /**
   * Builds the binding for internal ids 1 to 50; getDataBinder only calls it after confirming the
   * id is known and the tag is non-null, so tag here is never null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case either returns a new binding or throws; no case falls through to the next, because
    // every branch ends in return or throw.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDEDITAFFIRMATION: {
        // The tag is an Object, so the constant string is the receiver of equals; a tag that is a
        // different string or not a String at all fails the test and leads to the exception below.
        if ("layout/activity_add_edit_affirmation_0".equals(tag)) {
          return new ActivityAddEditAffirmationBindingImpl(component, view);
        }
        // A tag mismatch means the view was not inflated from this layout, or from a variant this
        // mapper does not know, so the error reports the received tag rather than returning null.
        throw new IllegalArgumentException("The tag for activity_add_edit_affirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITFOLDER: {
        if ("layout/activity_add_edit_folder_0".equals(tag)) {
          return new ActivityAddEditFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDJOURNAL: {
        if ("layout/activity_add_journal_0".equals(tag)) {
          return new ActivityAddJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFFIRMPLAYER: {
        if ("layout/activity_affirm_player_0".equals(tag)) {
          return new ActivityAffirmPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_affirm_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKUP: {
        if ("layout/activity_backup_0".equals(tag)) {
          return new ActivityBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDAR: {
        if ("layout/activity_calendar_0".equals(tag)) {
          return new ActivityCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLDERAFFIRMATIONLIST: {
        if ("layout/activity_folder_affirmation_list_0".equals(tag)) {
          return new ActivityFolderAffirmationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_folder_affirmation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLDERLIST: {
        if ("layout/activity_folder_list_0".equals(tag)) {
          return new ActivityFolderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_folder_list is invalid. Received: " + tag);
      }
      // Example: getDataBinder with R.layout.activity_main gets internal id 9, group (9 - 1) / 50
      // = 0, lands here, and with tag "layout/activity_main_0" returns a new
      // ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEFOLDER: {
        if ("layout/activity_manage_folder_0".equals(tag)) {
          return new ActivityManageFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROVERSIONBUY: {
        if ("layout/activity_pro_version_buy_0".equals(tag)) {
          return new ActivityProVersionBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pro_version_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUOTEOFTHEDAY: {
        if ("layout/activity_quote_of_the_day_0".equals(tag)) {
          return new ActivityQuoteOfTheDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_of_the_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMINDERS: {
        if ("layout/activity_reminders_0".equals(tag)) {
          return new ActivityRemindersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reminders is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTOREDRIVELIST: {
        if ("layout/activity_restore_drive_list_0".equals(tag)) {
          return new ActivityRestoreDriveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restore_drive_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTORELIST: {
        if ("layout/activity_restore_list_0".equals(tag)) {
          return new ActivityRestoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWIMAGE: {
        if ("layout/activity_show_image_0".equals(tag)) {
          return new ActivityShowImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWIMAGE: {
        if ("layout/activity_view_image_0".equals(tag)) {
          return new ActivityViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
      }
      // The alert dialog layouts follow the same pattern as the activities: the tag string is the
      // layout file name wrapped as "layout/<name>_0".
      case  LAYOUT_ALERTDIALOGBACKUPDATA: {
        if ("layout/alert_dialog_backup_data_0".equals(tag)) {
          return new AlertDialogBackupDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_backup_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGEDITTEXT: {
        if ("layout/alert_dialog_edit_text_0".equals(tag)) {
          return new AlertDialogEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGRECYCLERLIST: {
        if ("layout/alert_dialog_recycler_list_0".equals(tag)) {
          return new AlertDialogRecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_recycler_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGRECYCLERLISTIMAGE: {
        if ("layout/alert_dialog_recycler_list_image_0".equals(tag)) {
          return new AlertDialogRecyclerListImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_recycler_list_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGRECYCLERLISTMUSIC: {
        if ("layout/alert_dialog_recycler_list_music_0".equals(tag)) {
          return new AlertDialogRecyclerListMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_recycler_list_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGRESTOREDATA: {
        if ("layout/alert_dialog_restore_data_0".equals(tag)) {
          return new AlertDialogRestoreDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_restore_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGSOUNDRECORDER: {
        if ("layout/alert_dialog_sound_recorder_0".equals(tag)) {
          return new AlertDialogSoundRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_sound_recorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGTWOBUTTON: {
        if ("layout/alert_dialog_two_button_0".equals(tag)) {
          return new AlertDialogTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMIDEASDIALOG: {
        if ("layout/custom_ideas_dialog_0".equals(tag)) {
          return new CustomIdeasDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_ideas_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMMAIN: {
        if ("layout/custom_main_0".equals(tag)) {
          return new CustomMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTAB: {
        if ("layout/custom_tab_0".equals(tag)) {
          return new CustomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBACKUPREWARD: {
        if ("layout/dialog_backup_reward_0".equals(tag)) {
          return new DialogBackupRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_backup_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETE: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGALLERY: {
        if ("layout/dialog_gallery_0".equals(tag)) {
          return new DialogGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFFIRMATION: {
        if ("layout/fragment_affirmation_0".equals(tag)) {
          return new FragmentAffirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_affirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNAL: {
        if ("layout/fragment_journal_0".equals(tag)) {
          return new FragmentJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCOLORS: {
        if ("layout/items_colors_0".equals(tag)) {
          return new ItemsColorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_colors is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSGRATTITUTE: {
        if ("layout/items_grattitute_0".equals(tag)) {
          return new ItemsGrattituteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_grattitute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIDEAS: {
        if ("layout/items_ideas_0".equals(tag)) {
          return new ItemsIdeasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_ideas is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSLAYOUT: {
        if ("layout/progress_layout_0".equals(tag)) {
          return new ProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDERDIALOG: {
        if ("layout/reminder_dialog_0".equals(tag)) {
          return new ReminderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reminder_dialog is invalid. Received: " + tag);
      }
      // The row layouts start at id 44; as with every case, the binding class is constructed fresh
      // on each call, so callers get a new object per inflated view.
      case  LAYOUT_ROWAFFIRMATION: {
        if ("layout/row_affirmation_0".equals(tag)) {
          return new RowAffirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_affirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAFFIRMATIONIMAGE: {
        if ("layout/row_affirmation_image_0".equals(tag)) {
          return new RowAffirmationImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_affirmation_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFOLDER: {
        if ("layout/row_folder_0".equals(tag)) {
          return new RowFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFOLDERHEADER: {
        if ("layout/row_folder_header_0".equals(tag)) {
          return new RowFolderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_folder_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGEICON: {
        if ("layout/row_image_icon_0".equals(tag)) {
          return new RowImageIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGELARGE: {
        if ("layout/row_image_large_0".equals(tag)) {
          return new RowImageLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_large is invalid. Received: " + tag);
      }
      // Id 50, the last case of this switch; anything numbered higher must be handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_ROWSELECTIONITEM: {
        if ("layout/row_selection_item_0".equals(tag)) {
          return new RowSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_selection_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this switch; getDataBinder passes only ids 1 to 50
    // here and each of them has a case.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 and 52, the second group of fifty, under the same tag
   * rules as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 reaches this switch because (51 - 1) / 50 = 1 in getDataBinder.
      case  LAYOUT_ROWSHAREIMAGE: {
        if ("layout/row_share_image_0".equals(tag)) {
          return new RowShareImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_share_image is invalid. Received: " + tag);
      }
      // Id 52 gives (52 - 1) / 50 = 1, so it is also routed here.
      case  LAYOUT_SYSTEMLOCKDIALOG: {
        if ("layout/systemlock_dialog_0".equals(tag)) {
          return new SystemlockDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for systemlock_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 and 52, which getDataBinder never routes to this method.
    return null;
  }

  /**
   * Returns null for a layout id this mapper does not know, throws RuntimeException when the root
   * view has no tag, and throws IllegalArgumentException from the switch methods when the tag does
   * not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields the SparseIntArray default of 0, which the check below rejects.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only after the layout is known, so views from layouts outside this mapper
      // are never inspected.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the 52 ids into groups of fifty, each served by its own method: ids 1 to 50 give
      // group 0 and 51 to 52 give group 1; for instance id 101 would give 100 / 50 = 2, which has
      // no case and would return null.
      int group = ((internalId-1) / 50);
      // No default branch: a group without a case falls out of the switch to the null return.
      switch(group) {
        case 0: { return internalGetViewDataBinding0(component, view, internalId, tag);}
        case 1: { return internalGetViewDataBinding1(component, view, internalId, tag);}
      }
    }
    // Reached for unknown layout ids or for a group with no handler method.
    return null;
  }

  /**
   * Multi-root overload; every path returns null, but for a known layout id it still throws
   * RuntimeException when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always a valid
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
    }
    return null;
  }

  /**
   * Reverse of the tag strings: maps a tag such as "layout/activity_main_0" to
   * R.layout.activity_main, and returns 0 for null or unrecognized tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is ever stored in the tag table, so a null tag returns 0 directly instead of
    // reaching the map.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers initialization of InnerLayoutIdLookup, which fills its map
    // before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a null Integer, which would throw NullPointerException; an
    // unknown tag such as "layout/missing_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for a BR id, from 0 ("_all") to 21 ("voiceUrl"); any
   * other id yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the base adapters mapper from the androidx library, so the
   * data binding library can also consult that mapper alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is built on every call; the list is not cached by this method.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table; as a static nested class it is initialized only when sKeys is
   * first read, so the table is not built unless convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 22 matches the 22 entries, ids 0 through 21, put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
        // Id 0 maps to "_all", which sits at the start of the contiguous range 0 to 21 used by the
        // remaining keys.
        sKeys.put(0, "_all");
        sKeys.put(1, "active");
        sKeys.put(2, "arrayList");
        sKeys.put(3, "colorCode");
        sKeys.put(4, "counts");
        sKeys.put(5, "dragEnable");
        sKeys.put(6, "enableDrag");
        sKeys.put(7, "folderList");
        sKeys.put(8, "folderRowModel");
        sKeys.put(9, "fullSreen");
        sKeys.put(10, "imageFound");
        sKeys.put(11, "imageType");
        sKeys.put(12, "imageUrl");
        sKeys.put(13, "model");
        sKeys.put(14, "name");
        sKeys.put(15, "pause");
        sKeys.put(16, "quoteText");
        sKeys.put(17, "rowModel");
        sKeys.put(18, "selected");
        sKeys.put(19, "showSeekMenu");
        sKeys.put(20, "voiceFound");
        sKeys.put(21, "voiceUrl");
    }
  }

  /**
   * Holds the tag string to layout id table used by getLayoutId; like InnerBrLookup it is built on
   * first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity argument 52 rounds up to a 64-slot table with a threshold of 48 under the
     * default load factor of 0.75, so the 49th put triggers one resize to 128 slots; lookups
     * behave the same either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
        // Each key repeats the exact tag string checked in the matching switch case, so
        // getLayoutId and getDataBinder agree on which tag belongs to which layout.
        sKeys.put("layout/activity_add_edit_affirmation_0", R.layout.activity_add_edit_affirmation);
        sKeys.put("layout/activity_add_edit_folder_0", R.layout.activity_add_edit_folder);
        sKeys.put("layout/activity_add_journal_0", R.layout.activity_add_journal);
        sKeys.put("layout/activity_affirm_player_0", R.layout.activity_affirm_player);
        sKeys.put("layout/activity_backup_0", R.layout.activity_backup);
        sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
        sKeys.put("layout/activity_folder_affirmation_list_0", R.layout.activity_folder_affirmation_list);
        sKeys.put("layout/activity_folder_list_0", R.layout.activity_folder_list);
        sKeys.put("layout/activity_main_0", R.layout.activity_main);
        sKeys.put("layout/activity_manage_folder_0", R.layout.activity_manage_folder);
        sKeys.put("layout/activity_pro_version_buy_0", R.layout.activity_pro_version_buy);
        sKeys.put("layout/activity_quote_of_the_day_0", R.layout.activity_quote_of_the_day);
        sKeys.put("layout/activity_reminders_0", R.layout.activity_reminders);
        sKeys.put("layout/activity_restore_drive_list_0", R.layout.activity_restore_drive_list);
        sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
        sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
        sKeys.put("layout/activity_share_0", R.layout.activity_share);
        sKeys.put("layout/activity_show_image_0", R.layout.activity_show_image);
        sKeys.put("layout/activity_start_0", R.layout.activity_start);
        sKeys.put("layout/activity_view_image_0", R.layout.activity_view_image);
        sKeys.put("layout/alert_dialog_backup_data_0", R.layout.alert_dialog_backup_data);
        sKeys.put("layout/alert_dialog_edit_text_0", R.layout.alert_dialog_edit_text);
        sKeys.put("layout/alert_dialog_recycler_list_0", R.layout.alert_dialog_recycler_list);
        sKeys.put("layout/alert_dialog_recycler_list_image_0", R.layout.alert_dialog_recycler_list_image);
        sKeys.put("layout/alert_dialog_recycler_list_music_0", R.layout.alert_dialog_recycler_list_music);
        sKeys.put("layout/alert_dialog_restore_data_0", R.layout.alert_dialog_restore_data);
        sKeys.put("layout/alert_dialog_sound_recorder_0", R.layout.alert_dialog_sound_recorder);
        sKeys.put("layout/alert_dialog_two_button_0", R.layout.alert_dialog_two_button);
        sKeys.put("layout/custom_ideas_dialog_0", R.layout.custom_ideas_dialog);
        sKeys.put("layout/custom_main_0", R.layout.custom_main);
        sKeys.put("layout/custom_tab_0", R.layout.custom_tab);
        sKeys.put("layout/dialog_backup_reward_0", R.layout.dialog_backup_reward);
        sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
        sKeys.put("layout/dialog_gallery_0", R.layout.dialog_gallery);
        sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
        sKeys.put("layout/fragment_affirmation_0", R.layout.fragment_affirmation);
        sKeys.put("layout/fragment_journal_0", R.layout.fragment_journal);
        sKeys.put("layout/item_image_0", R.layout.item_image);
        sKeys.put("layout/items_colors_0", R.layout.items_colors);
        sKeys.put("layout/items_grattitute_0", R.layout.items_grattitute);
        sKeys.put("layout/items_ideas_0", R.layout.items_ideas);
        sKeys.put("layout/progress_layout_0", R.layout.progress_layout);
        sKeys.put("layout/reminder_dialog_0", R.layout.reminder_dialog);
        sKeys.put("layout/row_affirmation_0", R.layout.row_affirmation);
        sKeys.put("layout/row_affirmation_image_0", R.layout.row_affirmation_image);
        sKeys.put("layout/row_folder_0", R.layout.row_folder);
        sKeys.put("layout/row_folder_header_0", R.layout.row_folder_header);
        sKeys.put("layout/row_image_icon_0", R.layout.row_image_icon);
        sKeys.put("layout/row_image_large_0", R.layout.row_image_large);
        sKeys.put("layout/row_selection_item_0", R.layout.row_selection_item);
        sKeys.put("layout/row_share_image_0", R.layout.row_share_image);
        // Last of the 52 entries, matching the last internal id 52 and the last put in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        sKeys.put("layout/systemlock_dialog_0", R.layout.systemlock_dialog);
    }
  }
}
