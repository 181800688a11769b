/*
 * Flattens grouped country data into one list of rows for an indexed list view: a search bar at
 * position 0, then, for each group, a letter header followed by its countries. setCountries copies
 * the groups in, and buildEntries rebuilds both the flat rows and the map from letter to position.
 * getView picks the row layout from whether an entry carries a letter. getSections and
 * getPositionForSection use the map so a fast-scroll index can jump to a letter's header, and taps
 * on the search bar or a country row go to the two listener interfaces.
 */
package com.pelmevex.app153369.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.entity.login.AllCountryEntity;
import com.pelmevex.app153369.entity.login.CountryDetailEntity;
import com.pelmevex.app153369.entity.login.SelectCountryEntity;
import com.pelmevex.app153369.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountryListAdapter extends BaseAdapter implements SectionIndexer {

    public List<SelectCountryEntity.CountryDataEntity> countries = new ArrayList<>(); //源数据

    public List<AllCountryEntity> entities = new ArrayList<>();     //adapter需要的数据

    /**
     * Maps each group letter, plus sections[0], to the adapter position of its header row. The
     * positions already count the search bar at 0, so they are handed back to the list unchanged.
     */
    public Map<String, Integer> letterPositions = new HashMap<>();

    /**
     * Index labels returned by getSections. buildEntries may overwrite the last slot, and that
     * change stays in the array across later rebuilds.
     */
    public String[] sections = new String[]{"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "~"};

    /**
     * Letters that have a header row in the current data; getPositionForSection checks this before
     * it reads letterPositions.
     */
    public List<String> sectionLetters = new ArrayList<>();

    public Context context;

    public LayoutInflater inflater;


    public CountryListAdapter(Context c) {
        this.context = c;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Replaces the source groups with the given ones and rebuilds the rows before notifying, so
     * the list never renders from stale entities.
     */
    public void setCountries(List<SelectCountryEntity.CountryDataEntity> datas) {
        if (countries != null) {
            countries.clear();
        }
        countries.addAll(datas);

        buildEntries();

        notifyDataSetChanged();
    }

    public List<AllCountryEntity> getEntities() {
        return entities;
    }

    @Override
    public String[] getSections() {
        return sections;
    }

    /**
     * With groups A (two countries) and B (one), entities becomes [A, c1, c2, B, c3] and
     * letterPositions becomes ↑→0, A→1, B→4. currentPosition runs one ahead of the entities index
     * because of the search row.
     */
    public final void buildEntries() {
        sectionLetters.clear();
        sectionLetters.clear();
        letterPositions.clear();
        entities.clear();

        int currentPosition = 0;

        // sections[0] is always registered at position 0, the search bar, which gives
        // getPositionForSection a fallback.
        sectionLetters.add(sections[0]);
        letterPositions.put(sections[0], currentPosition);

        List<String> currentSections = Arrays.asList(sections);


        for (int i = 0; i < countries.size(); i++) {

            String currentSection = countries.get(i).getLetter();

            // Only the last group's letter is checked here. If it is not among the labels, it
            // replaces the final label so that group gets its own index entry; an unlisted letter
            // in an earlier group still gets a header row but no section.
            if (i == countries.size() - 1) {
                if (!currentSections.contains(currentSection)) {
                    sections[sections.length - 1] = currentSection;             //拓展section
                }
            }

            AllCountryEntity letterEntity = new AllCountryEntity();
            letterEntity.setLetter(currentSection);
            entities.add(letterEntity);
            // Incremented before the put so the stored value is the header's adapter position, one
            // more than its index in entities.
            currentPosition++;
            letterPositions.put(currentSection, currentPosition);
            sectionLetters.add(currentSection);

            for (int j = 0; j < countries.get(i).getList().size(); j++) {
                AllCountryEntity entity = new AllCountryEntity();
                entity.setCountryEntity(countries.get(i).getList().get(j));
                entities.add(entity);
                currentPosition++;
            }
        }

    }

    public OnCountryClickListener countryListener;

    public void setOnCountryClickListener(OnCountryClickListener countryClickListener) {
        countryListener = countryClickListener;
    }


    public OnSearchClickListener searchListener;

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.searchListener = listener;
    }

    @Override
    public int getCount() {
        int count = 0;

        if (countries != null && countries.size() >= 0) {
            count += entities.size();
        }

        // The extra row is the search bar at position 0, so an empty list still shows one row.
        return ++count;             //加上搜索框
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // Walks back from the requested label to the nearest earlier one that has a header. For
        // example, asking for C when only A and B exist returns B's position, 4. Index 0 is always
        // registered, so the loop returns before section drops below zero unless it started
        // negative.
        while (section >= 0) {
            String currentSection = sections[section];
            if (sectionLetters.contains(currentSection)) {
                return letterPositions.get(currentSection);
            }
            section--;
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        if (position == 0) {
            view = inflater.inflate(R.layout.item_country_top, parent, false);

            LinearLayout linearLayout = view.findViewById(R.id.rl_searchbar);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (searchListener != null) {
                        searchListener.onSearchClick();
                    }
                }
            });

        } else {
            // Rows are shifted by one because position 0 is the search bar.
            final AllCountryEntity entity = entities.get(position - 1);

            // Header entries carry only a letter and country entries only a country, so a
            // non-empty letter selects the header layout.
            if (!StringUtil.isEmpty(entity.getLetter())) {             //首字母
                view = inflater.inflate(R.layout.item_country_letter, parent, false);
                TextView letterView = view.findViewById(R.id.tv_letter);
                letterView.setText("" + entity.getLetter());
            } else {
                view = inflater.inflate(R.layout.item_country_detail, parent, false);
                TextView countryNameView = view.findViewById(R.id.tv_country_name);
                TextView countryCodeView = view.findViewById(R.id.tv_country_code);

                countryNameView.setText(entity.getCountryEntity().getCountry());
                countryCodeView.setText(entity.getCountryEntity().getMobile_prefix());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        countryListener.onCountryClick(entity.getCountryEntity());
                    }
                });
            }
        }
        return view;
    }


    public interface OnCountryClickListener {
        void onCountryClick(CountryDetailEntity country);
    }

    public interface OnSearchClickListener {
        void onSearchClick();
    }
}
