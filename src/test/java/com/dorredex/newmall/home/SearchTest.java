/*
 * Logs in, opens Search and waits for the history block to show. It then checks the history and
 * suggestion row counts from the server's seed content and the hint text. Finally it checks that
 * deleting history hides the block and removes the member's entry from Content.history.
 */
package com.dorredex.newmall.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredex.newmall.JobTest;
import com.dorredex.newmall.R;
import com.dorredex.newmall.TestSupport;
import com.dorredex.newmall.activity.Search;

import org.junit.Test;

import standin.Content;
import standin.StandInServer;

public class SearchTest extends JobTest {

    @Test
    public void showsHistoryAndSuggestionsAndClearsHistory() {
        login(PHONE, PASSWORD);
        Search a = start(Search.class, null);
        View history = a.findViewById(R.id.historyview);
        // The history block becoming visible is the sign that the server's data has reached the
        // screen.
        TestSupport.waitFor(() -> history.getVisibility() == View.VISIBLE, 10);
        // The seed content gives one history entry and three suggestions.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.lishiNestedRecyclerView)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.faxianNestedRecyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tuijianview).getVisibility());
        assertEquals("积分", ((EditText) a.findViewById(R.id.edt)).getHint().toString());
        a.findViewById(R.id.shanchulishi).performClick();
        TestSupport.waitFor(() -> history.getVisibility() == View.GONE, 10);
        // History is stored per member id on the server, so clearing it removes the key for this
        // member.
        assertFalse(Content.history.containsKey(StandInServer.member(PHONE).id));
    }
}
