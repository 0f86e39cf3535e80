/*
 * Shows every emoji from the photo_editor_emoji string array in a seven-column grid. The adapter
 * turns each array entry into a character string once, in its constructor. Each view holder
 * attaches an EmojiClickListener, which later reads the holder's adapter, the adapter's fragment
 * and the fragment's listener to place the chosen emoji.
 */
package app.editor.fragments.picker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ViewHelpers;

import com.brararel.ta3dilAliha.asmastore.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EmojiFragment extends Fragment {
   /**
    * Set from outside; EmojiClickListener casts it to EditPhotoActivity, and while it is null taps
    * are ignored.
    */
   public EmojiListener listener;
   public RecyclerView recyclerView;

   public EmojiFragment() {
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflate the layout for this fragment
      View view = inflater.inflate(R.layout.fragment_image_emoji, container, false);
      recyclerView = view.findViewById(R.id.recyclerEmoji);

      recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7)); // grid of seven columns
      recyclerView.setAdapter(new EmojiAdapter()); // don't forget to set the adapter to the recycler

      return view;
   }

   /**
    * Declares no methods; only the object stored in listener matters.
    */
   public interface EmojiListener {
   }

   public class EmojiAdapter extends RecyclerView.Adapter {
      public List<String> emojis;
      // outer fragment, read by the click listener
      final EmojiFragment fragment = EmojiFragment.this;

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         EmojiViewHolder emojiViewHolder = (EmojiViewHolder) holder;
         emojiViewHolder.emojiText.setText(this.emojis.get(position));
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         return new EmojiViewHolder(ViewHelpers.inflate(parent, R.layout.item_emoji, parent, false));
      }

      @Override
      public int getItemCount() {
         return this.emojis.size();
      }

      /**
       * Needs an attached activity to read resources, which is why it is built in onCreateView;
       * when detached, requireNonNull throws.
       */
      public EmojiAdapter() {
         Context context = getActivity();
         Objects.requireNonNull(context);
         List<String> emojis = new ArrayList<>();
         int index = 0;
         String[] emojiCodes = context.getResources().getStringArray(R.array.photo_editor_emoji);
         int count = emojiCodes.length;

         while (index < count) {
            String emojiUnicode = emojiCodes[index];
            String emoji = "";
            try {
               // skip the two-character prefix and read the hex code point
               int emojiCode = Integer.parseInt(emojiUnicode.substring(2), 16);
               // For an entry such as "U+1F600", the hex part 1F600 is 128512, above 0xFFFF, so
               // toChars yields a two-char surrogate pair.
               emoji = new String(Character.toChars(emojiCode));
            } catch (NumberFormatException e) {
            }

            // An entry whose hex part fails to parse still adds an empty string, keeping list
            // positions equal to array indexes.
            emojis.add(emoji);
            ++index;
         }

         this.emojis = emojis;
      }

      public class EmojiViewHolder extends RecyclerView.ViewHolder {
         public TextView emojiText;
         // owning adapter, read by the click listener
         final EmojiFragment.EmojiAdapter adapter = EmojiAdapter.this;

         public EmojiViewHolder(View view) {
            super(view);
            this.emojiText = view.findViewById(R.id.txtEmoji);
            // The click listener is attached once per holder, not on each bind.
            view.setOnClickListener(new EmojiClickListener(this));
         }

      }
   }


}
