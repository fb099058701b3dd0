/*
 * Turns a league's standings rows into display rows. buildSortedList walks the items in their
 * given order; for grouped leagues it ranks teams within each group, letting tied teams share a
 * rank, and inserts a header row marked with group_no -10 before each group's first team. When
 * hasFollowedTeam is set, it then lifts the groups holding followedTeamId and secondTeamId to the
 * top, using filterByGroup to cut out a header and its rows. The finished list is posted to a new
 * MutableLiveData, which the method returns.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.content.LocaleManager;
import player.profile.details.DepSpinnerAdapter;
import league.order.details.adapter.LeagueViewModel;
import league.order.details.adapter.LeagueAdapter;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderLeagueDetailsObject;

public final class LeagueOrderSortViewModel extends androidx.lifecycle.ViewModel {
   public LeagueAdapter leagueFilter;
   public LeagueViewModel repository;
   public LocaleManager languageHelper;
   public ArrayList<LeagueRoomObject> leagues;
   public ArrayList<OrderLeagueDetailsObject> orderDetails;
   public String leagueKey;
   public boolean isFiltered;
   public String selectedGroup;
   /**
    * Set by other code before buildSortedList runs; when it is false, followedTeamId and
    * secondTeamId are not read and the list keeps its group order.
    */
   public boolean hasFollowedTeam;
   public int followedTeamId;
   public int secondTeamId;
   public boolean isSorted;
   public DepSpinnerAdapter pendingResult;

   public LeagueOrderSortViewModel(LeagueViewModel repository, LocaleManager languageHelper) {
      super();
      this.repository = repository;
      this.languageHelper = languageHelper;
      this.leagues = new ArrayList<>();
      this.orderDetails = new ArrayList<>();
   }

   /**
    * Items must already be sorted by group and standing, because a group is seen only as a change
    * of getGroupNoWithGroupFollow from the row before; a group split across the list gets a second
    * header and restarts its ranking. Items are changed in place through setIndex.
    */
   public final LiveData<ArrayList<OrderLeagueDetailsObject>> buildSortedList(ArrayList<OrderLeagueDetailsObject> items, Context context) {
      androidx.lifecycle.MutableLiveData<ArrayList<OrderLeagueDetailsObject>> result = new androidx.lifecycle.MutableLiveData<>();
      timber.log.Timber.d("sortList1");
      int lastPoints = 0;
      String currentGroup = "";
      // The string "0" means no followed team was found; it is checked after the loop.
      String followedGroup = "0";
      String secondGroup = "0";
      ArrayList<OrderLeagueDetailsObject> sortedList = new ArrayList<>();
      int lastGoalsDiff = 0;
      int rank = 0;

      for (OrderLeagueDetailsObject item : items) {
         // Rows of leagues without groups (has_groups other than 1) get no header and keep their
         // index; they are copied through in order.
         if (item.getHas_groups() == 1) {
            if (Objects.equals(item.getGroupNoWithGroupFollow(), currentGroup)) {
               // teams with equal points and goal difference share the same rank
               if (item.getPoints() != lastPoints || item.getGoals_diff() != lastGoalsDiff) {
                  ++rank;
               }

               item.setIndex(rank);
               lastGoalsDiff = item.getGoals_diff();
               lastPoints = item.getPoints();
               // Only the group key is recorded here; the move to the top happens after the loop.
               // If both ids are equal, only followedGroup is set.
               if (this.hasFollowedTeam) {
                  if (item.getTeam_id() == this.followedTeamId) {
                     followedGroup = currentGroup;
                  } else if (item.getTeam_id() == this.secondTeamId) {
                     secondGroup = currentGroup;
                  }
               }
            } else {
               // first team of a new group: insert a header row before it
               OrderLeagueDetailsObject header = new OrderLeagueDetailsObject();
               currentGroup = item.getGroupNoWithGroupFollow();
               // The first row of a group always gets index 1, matching the rank reset at the end
               // of this branch.
               item.setIndex(1);
               // group_no 1 to 26 maps to the letters A to Z; any other number gives an empty
               // letter.
               int groupNo = item.getGroup_no();
               int followGroupNo = item.getGroup_follow_group_no();
               String groupLabel;
               switch(groupNo) {
               case 1:
                  groupLabel = "A";
                  break;
               case 2:
                  groupLabel = "B";
                  break;
               case 3:
                  groupLabel = "C";
                  break;
               case 4:
                  groupLabel = "D";
                  break;
               case 5:
                  groupLabel = "E";
                  break;
               case 6:
                  groupLabel = "F";
                  break;
               case 7:
                  groupLabel = "G";
                  break;
               case 8:
                  groupLabel = "H";
                  break;
               case 9:
                  groupLabel = "I";
                  break;
               case 10:
                  groupLabel = "J";
                  break;
               case 11:
                  groupLabel = "K";
                  break;
               case 12:
                  groupLabel = "L";
                  break;
               case 13:
                  groupLabel = "M";
                  break;
               case 14:
                  groupLabel = "N";
                  break;
               case 15:
                  groupLabel = "O";
                  break;
               case 16:
                  groupLabel = "P";
                  break;
               case 17:
                  groupLabel = "Q";
                  break;
               case 18:
                  groupLabel = "R";
                  break;
               case 19:
                  groupLabel = "S";
                  break;
               case 20:
                  groupLabel = "T";
                  break;
               case 21:
                  groupLabel = "U";
                  break;
               case 22:
                  groupLabel = "V";
                  break;
               case 23:
                  groupLabel = "W";
                  break;
               case 24:
                  groupLabel = "X";
                  break;
               case 25:
                  groupLabel = "Y";
                  break;
               case 26:
                  groupLabel = "Z";
                  break;
               default:
                  groupLabel = "";
               }

               StringBuilder builder;
               // The label joins the letter, the follow number when it is positive, and one string
               // resource. Right-to-left layouts put the resource text after the letter and others
               // put it before, e.g. group 2 with follow number 3 gives the text, a space and B3.
               if (this.languageHelper.isRtl()) {
                  if (followGroupNo > 0) {
                     builder = new StringBuilder();
                     builder.append(groupLabel);
                     builder.append(followGroupNo);
                     builder.append(" ");
                     builder.append(context.getResources().getString(2131952318));
                     groupLabel = builder.toString();
                  } else {
                     builder = new StringBuilder();
                     builder.append(groupLabel);
                     builder.append(" ");
                     builder.append(context.getResources().getString(2131952318));
                     groupLabel = builder.toString();
                  }
               } else if (followGroupNo > 0) {
                  builder = new StringBuilder();
                  builder.append(context.getResources().getString(2131952318));
                  builder.append(" ");
                  builder.append(groupLabel);
                  builder.append(followGroupNo);
                  groupLabel = builder.toString();
               } else {
                  builder = new StringBuilder();
                  builder.append(context.getResources().getString(2131952318));
                  builder.append(" ");
                  builder.append(groupLabel);
                  groupLabel = builder.toString();
               }

               header.setTeam_name(groupLabel);
               // -10 marks a header row; filterByGroup uses it to find headers.
               header.setGroup_no(-10);
               sortedList.add(header);
               // Seeding the tie check with this row lets the group's second row be compared
               // against the first.
               lastGoalsDiff = item.getGoals_diff();
               lastPoints = item.getPoints();
               // Same check as for later rows, so a followed team that leads its group is found
               // too.
               if (this.hasFollowedTeam) {
                  if (item.getTeam_id() == this.followedTeamId) {
                     followedGroup = currentGroup;
                  } else if (item.getTeam_id() == this.secondTeamId) {
                     secondGroup = currentGroup;
                  }
               }

               rank = 1;
            }
         }

         // Every input item is kept, placed after its header when one was just added.
         sortedList.add(item);
      }

      // move the groups of the followed teams to the top
      if (this.hasFollowedTeam) {
         if (!Objects.equals(followedGroup, "0")) {
            List<OrderLeagueDetailsObject> followedItems = this.filterByGroup(sortedList, followedGroup);
            if (followedItems.size() > 0) {
               sortedList.removeAll(followedItems);
               sortedList.addAll(0, followedItems);
            }
         }

         if (!Objects.equals(secondGroup, "0")) {
            List<OrderLeagueDetailsObject> secondItems = this.filterByGroup(sortedList, secondGroup);
            if (secondItems.size() > 0) {
               sortedList.removeAll(secondItems);
               sortedList.addAll(0, secondItems);
            }
         }
      }

      // postValue hands the list to the main thread later, so the returned live data has no value
      // yet when this method returns.
      result.postValue(sortedList);
      return result;
   }

   /**
    * A header is taken only while at most one row has been collected, and each one clears the
    * list, so the last header before the group wins and later headers are ignored. E.g. for H_A,
    * a1, a2, H_B, b1 and group B: H_B replaces H_A, the a rows do not match, and the result is
    * [H_B, b1].
    */
   public final List<OrderLeagueDetailsObject> filterByGroup(List<OrderLeagueDetailsObject> list, Object group) {
      ArrayList<OrderLeagueDetailsObject> groupItems = new ArrayList<>();

      for (OrderLeagueDetailsObject item : list) {
         if (item.getGroup_no() == -10 && groupItems.size() <= 1) {
            groupItems.clear();
            groupItems.add(item);
         } else if (Objects.equals(item.getGroupNoWithGroupFollow(), group)) {
            groupItems.add(item);
         }
      }

      return groupItems;
   }
}
