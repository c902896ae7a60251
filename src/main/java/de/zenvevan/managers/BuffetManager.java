package de.zenvevan.managers;

import java.util.ArrayList;

import de.zenvevan.data.buffet.BuffetConfig;
import de.zenvevan.data.buffet.BuffetMatch;
import de.zenvevan.data.buffet.BuffetWinner;
import de.zenvevan.services.callbacks.CallbackType;
import de.zenvevan.services.callbacks.DataBaseCallback;
import de.zenvevan.services.callbacks.ResponseCallback;
import de.zenvevan.services.callbacks.RestCallback;
import de.zenvevan.services.database.managers.DBBuffet;
import de.zenvevan.services.webservice.managers.WSBuffet;
import de.zenvevan.services.webservice.response.BaseRestResponse;
import de.zenvevan.services.webservice.response.BuffetConfigRestResponse;
import de.zenvevan.services.webservice.response.BuffetMatchesRestResponse;
import de.zenvevan.services.webservice.response.BuffetStatisticsRestResponse;
import de.zenvevan.services.webservice.volley.PostObject;
import de.zenvevan.services.webservice.volley.VolleyManager;

/**
 * The buffet voting's data: the stored config, matches and the user's votes (each call on a new
 * DBBuffet, whose Realm closes after one use) and the voting's requests.
 */
public class BuffetManager {

    public BuffetConfig getVotingConfigFromDB() {
        return new DBBuffet().loadConfig();
    }

    public ArrayList<BuffetMatch> getMatchesFromDB() {
        return new DBBuffet().loadMatches();
    }

    public ArrayList<BuffetWinner> getBuffetWinnersFromDB() {
        return new DBBuffet().getBuffetWinners();
    }

    /**
     * The stored config first (through the callback's onError, as DBBuffet delivers it), then the
     * server's, which is stored before the callback gets it.
     */
    public void getVotingConfig(ResponseCallback<BuffetConfigRestResponse> responseCallback, String votingConfigId) {
        // processData is empty because DataBaseCallback delivers the stored config itself. The
        // callback can therefore hear twice, stored config then the server's, and must accept
        // either.
        new DBBuffet().loadConfig(new DataBaseCallback<BuffetConfigRestResponse>(responseCallback) {
            @Override
            public void processData(BuffetConfigRestResponse response) {
            }
        });
        WSBuffet request = new WSBuffet();
        request.setRequestProcessor((BuffetConfigRestResponse response) -> new DBBuffet().saveConfig(response.getConfig()));
        request.getConfig(new RestCallback(responseCallback), votingConfigId);
    }

    /**
     * The matches of the current ranking; they are stored (unvoted) before the callback gets them.
     */
    public void getCurrentMatches(ResponseCallback<BuffetMatchesRestResponse> responseCallback, String votingConfigId) {
        WSBuffet request = new WSBuffet();
        request.setRequestProcessor((BuffetMatchesRestResponse response) -> new DBBuffet().saveAllMatches(response.getMatches()));
        request.getMatches(new RestCallback(responseCallback), votingConfigId);
    }

    public void putCurrentMatches(ArrayList<PostObject> postObjects, ResponseCallback<BaseRestResponse> responseCallback, String votingConfigId) {
        // Only sends the votes; marking the stored matches as voted is left to
        // setBuffetMatchVoted.
        new WSBuffet().putMatches(postObjects, new RestCallback(responseCallback), votingConfigId);
    }

    /**
     * statisticsType: "current" or "upcoming".
     */
    public void getVotingStatistics(String statisticsType, ResponseCallback<BuffetStatisticsRestResponse> responseCallback, String votingConfigId) {
        // statisticsType is passed through unchecked.
        new WSBuffet().getStatistics(statisticsType, new RestCallback(responseCallback), votingConfigId);
    }

    public void clearStatisticsRequestsCache() {
        // Drops the answers cached under BUFFET_GET_STATISTICS; call this before a load that must
        // show fresh numbers.
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.BUFFET_GET_STATISTICS);
    }

    /**
     * Drops the stored matches and votes (of an older ranking); the config stays.
     */
    public void clearBuffetData() {
        // Matches go first, then the winners, each through its own DBBuffet.
        new DBBuffet().deleteMatches();
        new DBBuffet().deleteBuffetWinners();
    }

    public void saveBuffetWinner(BuffetWinner buffetWinner) {
        new DBBuffet().saveBuffetWinner(buffetWinner);
    }

    public void setBuffetMatchVoted(BuffetMatch buffetMatch) {
        new DBBuffet().setBuffetMatchVoted(buffetMatch);
    }

    /**
     * The same as the second step of clearBuffetData; the matches stay.
     */
    public void deleteBuffetWinners() {
        new DBBuffet().deleteBuffetWinners();
    }
}
