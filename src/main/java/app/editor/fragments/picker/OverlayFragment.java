/*
 * Presents a panel of fourteen sticker categories and opens the matching dialog when one is
 * tapped. onCreateView looks up each category view by id and registers this fragment as its click
 * listener. onClick then maps the tapped view's id to one dialog field on the EditPhotoActivity
 * held in editor and shows that dialog through the activity's fragment manager. The editor field
 * has to be set before taps arrive, and the dialogs are fields of the activity, so this fragment
 * only triggers them.
 */
package app.editor.fragments.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.photo.callbacks.EditorCallback;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

public class OverlayFragment extends Fragment implements View.OnClickListener {


   /**
    * All fourteen are filled in onCreateView and used there only to register click listeners; the
    * layout must hold a LinearLayout for each id, or setOnClickListener on a null lookup throws.
    */
   public LinearLayout christmasLayout;
   public LinearLayout emoticonsLayout;
   public LinearLayout fitnessLayout;
   public LinearLayout foodLayout;
   public LinearLayout geometryLayout;
   public LinearLayout halloweenLayout;
   public LinearLayout loveLayout;
   public LinearLayout motivationLayout;
   public LinearLayout nativeLayout;
   public LinearLayout phrasesLayout;
   public LinearLayout sayingsLayout;
   public LinearLayout summerLayout;
   public LinearLayout travelLayout;
   public LinearLayout winterLayout;

   @Override
   public void onClick(View v) {
      // With editor still null every tap is ignored, since no dialog can be reached.
      if (this.editor != null) {

         // The id is compared with the same R.id values used in onCreateView, so adding a category
         // needs a new lookup, a listener registration and a branch here.
         int id = v.getId();
         // Each branch casts editor to EditPhotoActivity, so editor must be that activity. show runs
         // only when the sheet's isAdded() returns false, so a tap while it is true does nothing. A
         // view id with no branch here falls through silently.
         if (id == R.id.ic_christmas) {
            EditPhotoActivity imageActivity = (EditPhotoActivity) this.editor;
            // Checking isAdded before show matters because adding a fragment that is already added
            // makes the fragment manager throw IllegalStateException.
            if (imageActivity.christmasDialog.isAdded() == false) {
               // Passing the dialog's own getTag() reuses whatever tag it was last added with,
               // which is null before its first add.
               imageActivity.christmasDialog.show(imageActivity.getSupportFragmentManager(), imageActivity.christmasDialog.getTag());
            }
         } else if (id == R.id.ic_emoticons) {
            // The emoticons entry opens emojiStickerDialog, a different field from the emojiDialog
            // used for sayings.
            EditPhotoActivity imageActivity = (EditPhotoActivity) this.editor;
            if (imageActivity.emojiStickerDialog.isAdded() == false) {
               imageActivity.emojiStickerDialog.show(imageActivity.getSupportFragmentManager(), imageActivity.emojiStickerDialog.getTag());
            }
         } else if (id == R.id.ic_fitness) {
            EditPhotoActivity imageActivity = (EditPhotoActivity) this.editor;
            if (imageActivity.fitnessStickerDialog.isAdded() == false) {
               imageActivity.fitnessStickerDialog.show(imageActivity.getSupportFragmentManager(), imageActivity.fitnessStickerDialog.getTag());
            }
         } else if (id == R.id.ic_food) {
            EditPhotoActivity imageActivity = (EditPhotoActivity) this.editor;
            if (imageActivity.foodDialog.isAdded() == false) {
               imageActivity.foodDialog.show(imageActivity.getSupportFragmentManager(), imageActivity.foodDialog.getTag());
            }
         } else if (id == R.id.ic_geometry) {
            // The geometry entry opens animalDialog; dialog field names do not follow the view ids
            // here and in several branches below.
            EditPhotoActivity imageActivity = (EditPhotoActivity) this.editor;
            if (imageActivity.animalDialog.isAdded() == false) {
               imageActivity.animalDialog.show(imageActivity.getSupportFragmentManager(), imageActivity.animalDialog.getTag());
            }
         } else if (id == R.id.ic_halloween) {
            // The halloween id maps to partyDialog.
            EditPhotoActivity imageActivity = (EditPhotoActivity) this.editor;
            if (imageActivity.partyDialog.isAdded() == false) {
               imageActivity.partyDialog.show(imageActivity.getSupportFragmentManager(), imageActivity.partyDialog.getTag());
            }
         } else if (id == R.id.ic_love) {
            EditPhotoActivity imageActivity = (EditPhotoActivity) this.editor;
            if (imageActivity.loveDialog.isAdded() == false) {
               imageActivity.loveDialog.show(imageActivity.getSupportFragmentManager(), imageActivity.loveDialog.getTag());
            }
         } else if (id == R.id.ic_motivation) {
            // The motivation id maps to sportDialog.
            EditPhotoActivity imageActivity = (EditPhotoActivity) this.editor;
            if (imageActivity.sportDialog.isAdded() == false) {
               imageActivity.sportDialog.show(imageActivity.getSupportFragmentManager(), imageActivity.sportDialog.getTag());
            }
         } else if (id == R.id.ic_native) {
            // The native id maps to natureDialog.
            EditPhotoActivity imageActivity = (EditPhotoActivity) this.editor;
            if (imageActivity.natureDialog.isAdded() == false) {
               imageActivity.natureDialog.show(imageActivity.getSupportFragmentManager(), imageActivity.natureDialog.getTag());
            }
         } else if (id == R.id.ic_phrases) {
            // The phrases id maps to specialDialog.
            EditPhotoActivity imageActivity = (EditPhotoActivity) this.editor;
            if (imageActivity.specialDialog.isAdded() == false) {
               imageActivity.specialDialog.show(imageActivity.getSupportFragmentManager(), imageActivity.specialDialog.getTag());
            }
         } else if (id == R.id.ic_sayings) {
            // The sayings id maps to emojiDialog, not emojiStickerDialog.
            EditPhotoActivity imageActivity = (EditPhotoActivity) this.editor;
            if (imageActivity.emojiDialog.isAdded() == false) {
               imageActivity.emojiDialog.show(imageActivity.getSupportFragmentManager(), imageActivity.emojiDialog.getTag());
            }
         } else if (id == R.id.ic_summer) {
            EditPhotoActivity imageActivity = (EditPhotoActivity) this.editor;
            if (imageActivity.summerDialog.isAdded() == false) {
               imageActivity.summerDialog.show(imageActivity.getSupportFragmentManager(), imageActivity.summerDialog.getTag());
            }
         } else if (id == R.id.ic_travel) {
            EditPhotoActivity imageActivity = (EditPhotoActivity) this.editor;
            if (imageActivity.travelDialog.isAdded() == false) {
               imageActivity.travelDialog.show(imageActivity.getSupportFragmentManager(), imageActivity.travelDialog.getTag());
            }
         } else if (id == R.id.ic_winter) {
            EditPhotoActivity imageActivity = (EditPhotoActivity) this.editor;
            if (imageActivity.winterDialog.isAdded() == false) {
               imageActivity.winterDialog.show(imageActivity.getSupportFragmentManager(), imageActivity.winterDialog.getTag());
            }
         }
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Lookups and listener registration run on every view creation, so a recreated view is wired
      // again and the fields then point at the newest views.
      View view = inflater.inflate(R.layout.fragment_image_overlays, container, false);
      phrasesLayout = view.findViewById(R.id.ic_phrases);
      foodLayout = view.findViewById(R.id.ic_food);
      loveLayout = view.findViewById(R.id.ic_love);
      christmasLayout = view.findViewById(R.id.ic_christmas);
      sayingsLayout = view.findViewById(R.id.ic_sayings);
      nativeLayout = view.findViewById(R.id.ic_native);
      summerLayout = view.findViewById(R.id.ic_summer);
      winterLayout = view.findViewById(R.id.ic_winter);
      travelLayout = view.findViewById(R.id.ic_travel);
      emoticonsLayout = view.findViewById(R.id.ic_emoticons);
      motivationLayout = view.findViewById(R.id.ic_motivation);
      fitnessLayout = view.findViewById(R.id.ic_fitness);
      geometryLayout = view.findViewById(R.id.ic_geometry);
      halloweenLayout = view.findViewById(R.id.ic_halloween);
      // The fragment itself is the single listener for all fourteen views and tells them apart by
      // id in onClick.
      phrasesLayout.setOnClickListener(this);
      foodLayout.setOnClickListener(this);
      loveLayout.setOnClickListener(this);
      christmasLayout.setOnClickListener(this);
      sayingsLayout.setOnClickListener(this);
      nativeLayout.setOnClickListener(this);
      summerLayout.setOnClickListener(this);
      winterLayout.setOnClickListener(this);
      travelLayout.setOnClickListener(this);
      emoticonsLayout.setOnClickListener(this);
      motivationLayout.setOnClickListener(this);
      fitnessLayout.setOnClickListener(this);
      geometryLayout.setOnClickListener(this);
      halloweenLayout.setOnClickListener(this);
     return view;

   }

   /**
    * Set by the owner after creation; plain fields are not restored, so a fragment the system
    * recreates has a null editor and ignores taps until it is set again.
    */
   public EditorCallback editor;
}
