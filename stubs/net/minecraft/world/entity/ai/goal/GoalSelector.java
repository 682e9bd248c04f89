// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
public class GoalSelector {
	private final List<Goal> goals = new ArrayList<>();
	private final Map<Goal.Flag, Goal> locks = new EnumMap<>(Goal.Flag.class);
	public void addGoal(int priority, Goal goal) { goal.priority = priority; goals.add(goal); goals.sort(Comparator.comparingInt(g -> g.priority)); }
	public void tick() {
		goals.stream().filter(g -> g.running && !g.canContinueToUse()).forEach(GoalSelector::stop);
		locks.values().removeIf(g -> !g.running);
		// Unlike Minecraft, running goals' interruptability is not checked here.
		for (Goal g : goals)
			if (!g.running && Arrays.stream(g.flags).allMatch(f -> !locks.containsKey(f) || g.priority < locks.get(f).priority) && g.canUse()) {
				for (Goal.Flag f : g.flags)
					Optional.ofNullable(locks.put(f, g)).ifPresent(GoalSelector::stop);
				g.running = true;
				g.start();
			}
		goals.stream().filter(g -> g.running).forEach(Goal::tick);
	}
	private static void stop(Goal goal) { if (goal.running) goal.stop(); goal.running = false; }
}
